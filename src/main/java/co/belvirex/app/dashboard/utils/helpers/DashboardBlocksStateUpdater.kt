/*
 * Applies payloads that report loaded data to a mutable list of dashboard blocks, and returns a
 * DashboardBlocksState that names the block which changed. beginSync hands the base
 * BlocksStateUpdater the list, an initial Init state and the LiveData to publish to. updateState
 * is the override that turns each payload into a new state. Theme colours are read once, from the
 * themes repository, when the object is built, and are then passed to product blocks.
 */
package co.belvirex.app.dashboard.utils.helpers

import androidx.lifecycle.MutableLiveData

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.dashboard.utils.pokos.DashboardBlocksState
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.utils.helpers.BlocksStateUpdater
import co.belvirex.commondomain.utils.LogHelper
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.utilities.LogHelperInterface

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class DashboardBlocksStateUpdater(
    uiContext: CoroutineContext = Dispatchers.Main,
    ioDispatcher: CoroutineContext = Dispatchers.IO,
    logger: LogHelperInterface = LogHelper,
    private val themesV2Colors: ThemeV2Colors =
        ThemeV2Colors(
            BelvirexBaseApplication.instance.repositoryComponent.themesRepository.themeV2StateFlow.value?.colorsV2
        ),
) : BlocksStateUpdater<DashboardBlocksPayload, DashboardBlocksState, DashboardBlock>(
    uiContext,
    ioDispatcher,
    logger,
) {

    /**
     * Starts syncing from a state with the Init payload and no updated index.
     */
    fun beginSync(
        blocks: MutableList<DashboardBlock>,
        dashboardBlocksStateLiveData: MutableLiveData<DashboardBlocksState>
    ) {
        super.beginSync(
            blocks,
            DashboardBlocksState(blocks, payload = DashboardBlocksPayload.Init),
            dashboardBlocksStateLiveData
        )
    }

    /**
     * Most branches replace the block at payload.position with an updated copy, but only when that
     * block has the expected subtype. If it has another subtype, the block stays as it is, yet its
     * index is still reported. payload.position must be a valid index, or the list access throws.
     */
    override fun updateState(
        payload: DashboardBlocksPayload,
        blocks: MutableList<DashboardBlock>
    ): DashboardBlocksState {
        // Stays null when nothing was located, for example on Init or on a MultiplierChanged whose
        // blockId matches no CustomBlock.
        var updatedBlockIndex: Int? = null
        when (payload) {
            is DashboardBlocksPayload.CollectionsWithImagesLoaded -> {
                (blocks[payload.position] as? DashboardBlock.BlockWithCollectionsAndImages)
                    ?.let {
                        blocks[payload.position] =
                            it.duplicate(payload.collectionsAndImages)
                    }
                // Set after the let, so the index is reported even when the cast failed.
                updatedBlockIndex = payload.position
            }

            is DashboardBlocksPayload.CollectionAndProductsLoaded -> {
                (blocks[payload.position] as? DashboardBlock.BlockWithCollectionAndProducts)
                    ?.let {
                        blocks[payload.position] =
                            it.duplicate(payload.collection, payload.products, themesV2Colors)
                    }
                updatedBlockIndex = payload.position
            }

            is DashboardBlocksPayload.MultiplierChanged -> {
                // Every block is checked. If several CustomBlocks share the id, all of them are
                // updated and the last index wins. Replacing elements by index does not change the
                // list's size during the loop.
                blocks.forEachIndexed { index, block ->
                    if (block is DashboardBlock.CustomBlock && block.id == payload.blockId) {
                        updatedBlockIndex = index
                        blocks[index] = block.copy(multiplier = payload.multiplier)
                    }
                }
            }

            is DashboardBlocksPayload.RecentlyViewedLoaded -> {
                (blocks[payload.position] as? DashboardBlock.RecentlyViewedBlock)
                    ?.let {
                        blocks[payload.position] =
                            it.copy(productsWithVariantId = payload.productsWithVariantId)
                    }
                updatedBlockIndex = payload.position
            }

            is DashboardBlocksPayload.UGCImagesLoaded -> {
                (blocks[payload.position] as? DashboardBlock.ShoppableInstagramBlock)
                    ?.let {
                        blocks[payload.position] =
                            it.copy(ugcImages = payload.ugcImages)
                    }
                updatedBlockIndex = payload.position
            }
            is DashboardBlocksPayload.BlockDestinationLoaded -> {
                (blocks[payload.position] as? DashboardBlock.BlockWithDestination)
                    ?.let {
                        blocks[payload.position] =
                            it.duplicate(payload.blockDestination)
                    }
                updatedBlockIndex = payload.position
            }

            is DashboardBlocksPayload.ProductRecommendationsLoaded -> {
                (blocks[payload.position] as? DashboardBlock.ProductRecommendationsBlock)
                    ?.let {
                        blocks[payload.position] =
                            it.copy(products = payload.products)
                    }
                updatedBlockIndex = payload.position
            }

            // Init leaves the blocks untouched and the index null.
            DashboardBlocksPayload.Init -> {}
        }

        // The returned state holds the same list instance that was changed in place.
        return DashboardBlocksState(blocks, updatedBlockIndex, payload)
    }

    /**
     * Message the base class uses when it logs a caught exception.
     */
    override fun getLogErrorMsg(): String =
        "Exception caught while processing dashboard blocks"
}
