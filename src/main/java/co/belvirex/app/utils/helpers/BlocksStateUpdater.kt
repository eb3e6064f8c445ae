package co.belvirex.app.utils.helpers

import androidx.lifecycle.MutableLiveData

import co.belvirex.utilities.LogHelperInterface

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps a list of blocks and publishes a state each time a block's data arrives: payloads are
 * applied on ioDispatcher one at a time, in order, and each state is set on uiContext.
 */
abstract class BlocksStateUpdater<Payload, State, Block>(
    private val uiContext: CoroutineContext,
    ioDispatcher: CoroutineContext,
    private val logger: LogHelperInterface,
) {
    /**
     * Set by beginSync. A payload handled before then throws on this lateinit, and that error is
     * only logged.
     */
    private lateinit var blocks: MutableList<Block>
    private lateinit var stateLiveData: MutableLiveData<State>
    /**
     * The channel is unlimited, so trySend never fails for lack of capacity.
     */
    private val payloads = Channel<Payload>(Channel.UNLIMITED)

    init {
        CoroutineScope(ioDispatcher).launch {
            for (payload in payloads) {
                val state = try {
                    updateState(payload, blocks)
                } catch (e: Exception) {
                    // The LiveData keeps its last state.
                    logger.e(this@BlocksStateUpdater::class.java.simpleName, getLogErrorMsg(), e)
                    continue
                }
                // Each state is set on uiContext, in channel order, one payload at a time.
                withContext(uiContext) { stateLiveData.value = state }
            }
        }
    }

    /**
     * Sets the initial value directly, so this must be called on the main thread.
     */
    fun beginSync(blocks: MutableList<Block>, initialState: State, liveData: MutableLiveData<State>) {
        this.blocks = blocks
        stateLiveData = liveData
        liveData.value = initialState
    }

    // Called as each block's data arrives.
    fun updateBlocks(payload: Payload) {
        // Returns at once. The payload is applied later on ioDispatcher.
        payloads.trySend(payload)
    }

    protected abstract fun updateState(payload: Payload, blocks: MutableList<Block>): State

    protected abstract fun getLogErrorMsg(): String
}
