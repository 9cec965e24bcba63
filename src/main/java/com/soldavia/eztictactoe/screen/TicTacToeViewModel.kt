package com.soldavia.eztictactoe.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TicTacToeViewModel : ViewModel() {
    private val _state = MutableStateFlow(TicTacToeState())
    val state: StateFlow<TicTacToeState> = _state

    /** Puts the current player's mark into an empty cell; a taken cell or a finished game is left alone. */
    fun makeMove(row: Int, col: Int) {
        val current = _state.value
        if (current.winner != null || current.board[row][col].isNotEmpty()) return
        val board = current.board.mapIndexed { r, cells ->
            cells.mapIndexed { c, cell -> if (r == row && c == col) current.currentPlayer else cell }
        }
        _state.value = TicTacToeState(
            board = board,
            currentPlayer = if (current.currentPlayer == "X") "O" else "X",
            winner = winnerOf(board)
        )
    }

    fun resetGame() {
        _state.value = TicTacToeState()
    }

    // A full line wins even when it fills the board; a full board without one is a draw.
    private fun winnerOf(board: List<List<String>>): String? {
        val lines = (0..2).flatMap { i -> listOf(board[i], board.map { it[i] }) } +
            listOf((0..2).map { board[it][it] }, (0..2).map { board[it][2 - it] })
        lines.firstOrNull { line -> line[0].isNotEmpty() && line.all { it == line[0] } }?.let { return it[0] }
        return if (board.all { cells -> cells.all { it.isNotEmpty() } }) "Draw" else null
    }
}
