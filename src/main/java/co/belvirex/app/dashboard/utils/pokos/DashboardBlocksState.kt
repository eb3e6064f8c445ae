/*
 * The block list, the payload behind this state and, optionally, the index of the changed block.
 */
package co.belvirex.app.dashboard.utils.pokos

import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload

data class DashboardBlocksState(
    val blocks: List<DashboardBlock>,
    val updatedBlockIndex: Int? = null,
    val payload: DashboardBlocksPayload,
)
