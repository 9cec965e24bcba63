package com.soldavia.eztictactoe.screen

/**
 * The defaults give an empty 3x3 board with X to move.
 */
data class TicTacToeState(
    val board: List<List<String>> = List(3) { List(3) { "" } },
    val currentPlayer: String = "X",
    val winner: String? = null // winning player, "Draw", or null
)
