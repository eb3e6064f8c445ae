/*
 * Tests DashboardBlocksStateUpdater, which takes a list of blocks and a LiveData and publishes an
 * initial state. After each payload it publishes the blocks together with the index of the block
 * that changed. The unconfined dispatcher runs the work on the calling thread, and idling the main
 * looper delivers the posted value.
 */
package co.belvirex.app

import androidx.lifecycle.MutableLiveData

import co.belvirex.app.dashboard.utils.helpers.DashboardBlocksStateUpdater
import co.belvirex.app.dashboard.utils.pokos.DashboardBlocksState
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock.CustomBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock.MultiCollectionsCirclesBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload.*
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage

import kotlinx.coroutines.Dispatchers

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DashboardBlocksStateUpdaterTest {
    private val circles = listOf(BelvirexCollectionWithImage(BelvirexCollection("Dresses"), null))
    /**
     * Two equal custom blocks with key a, at positions 0 and 2, let a test check which match gets
     * reported.
     */
    private val blocks = mutableListOf(CustomBlock("a", 1), MultiCollectionsCirclesBlock(), CustomBlock("a", 1))
    private val liveData = MutableLiveData<DashboardBlocksState>()
    private val updater = DashboardBlocksStateUpdater(ioDispatcher = Dispatchers.Unconfined).apply { beginSync(blocks, liveData) }

    /**
     * Returns whatever the LiveData holds once the looper is idle; the !! throws if nothing was
     * ever published.
     */
    private fun update(payload: DashboardBlocksPayload): DashboardBlocksState {
        updater.updateBlocks(payload)
        idle()
        return liveData.value!!
    }

    @Test
    fun publishesInitThenTheChangedBlockAtItsPosition() {
        assertEquals(DashboardBlocksState(blocks, null, Init), liveData.value)
        val state = update(CollectionsWithImagesLoaded(1, circles))
        assertEquals(1, state.updatedBlockIndex)
        assertEquals(MultiCollectionsCirclesBlock(circles), state.blocks[1])
    }

    @Test
    fun multiplierChangedReportsNoIndexWithoutMatchAndTheLastOfTwoMatches() {
        assertNull(update(MultiplierChanged("b", 3)).updatedBlockIndex)
        // Both a blocks take multiplier 3, yet the reported index is 2, the later match.
        val state = update(MultiplierChanged("a", 3))
        assertEquals(2, state.updatedBlockIndex)
        assertEquals(listOf(CustomBlock("a", 3), MultiCollectionsCirclesBlock(), CustomBlock("a", 3)), state.blocks)
    }

    @Test
    fun aPositionOutsideTheListIsLoggedAndChangesNothing() {
        // Position 9 lies past the three blocks, so the same state object stays published.
        assertSame(liveData.value, update(UGCImagesLoaded(9, emptyList())))
        assertEquals("Exception caught while processing dashboard blocks", ShadowLog.getLogs().last().msg)
        // A later valid payload still works, so the failure did not stop the updater.
        assertEquals(1, update(CollectionsWithImagesLoaded(1, circles)).updatedBlockIndex)
    }
}
