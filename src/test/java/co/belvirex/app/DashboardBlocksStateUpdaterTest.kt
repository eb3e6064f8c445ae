package co.belvirex.app

import androidx.lifecycle.MutableLiveData

import co.belvirex.app.dashboard.utils.helpers.DashboardBlocksStateUpdater
import co.belvirex.app.dashboard.utils.pokos.DashboardBlocksState
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage

import kotlinx.coroutines.Dispatchers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DashboardBlocksStateUpdaterTest {
    private val circles = listOf(BelvirexCollectionWithImage(BelvirexCollection("Dresses"), null))
    private val blocks = mutableListOf(
        DashboardBlock.CustomBlock("a", 1),
        DashboardBlock.MultiCollectionsCirclesBlock(),
        DashboardBlock.CustomBlock("a", 1),
    )
    private val liveData = MutableLiveData<DashboardBlocksState>()
    private val updater = DashboardBlocksStateUpdater(ioDispatcher = Dispatchers.Unconfined).also { it.beginSync(blocks, liveData) }

    private fun update(payload: DashboardBlocksPayload): DashboardBlocksState {
        updater.updateBlocks(payload)
        idle()
        return liveData.value!!
    }

    @Test
    fun publishesInitThenTheChangedBlockAtItsPosition() {
        assertEquals(DashboardBlocksState(blocks, null, DashboardBlocksPayload.Init), liveData.value)
        val state = update(DashboardBlocksPayload.CollectionsWithImagesLoaded(1, circles))
        assertEquals(1, state.updatedBlockIndex)
        assertEquals(DashboardBlock.MultiCollectionsCirclesBlock(circles), state.blocks[1])
    }

    @Test
    fun multiplierChangedReportsNoIndexWithoutMatchAndTheLastOfTwoMatches() {
        assertNull(update(DashboardBlocksPayload.MultiplierChanged("b", 3)).updatedBlockIndex)
        val state = update(DashboardBlocksPayload.MultiplierChanged("a", 3))
        assertEquals(2, state.updatedBlockIndex)
        assertEquals(listOf(3, 3), state.blocks.filterIsInstance<DashboardBlock.CustomBlock>().map { it.multiplier })
    }

    @Test
    fun aPositionOutsideTheListIsLoggedAndChangesNothing() {
        val before = liveData.value
        assertSame(before, update(DashboardBlocksPayload.UGCImagesLoaded(9, emptyList())))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Exception caught while processing dashboard blocks" })
        assertEquals(1, update(DashboardBlocksPayload.CollectionsWithImagesLoaded(1, circles)).updatedBlockIndex)
    }
}
