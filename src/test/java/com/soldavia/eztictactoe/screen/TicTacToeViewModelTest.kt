/*
 * Checks TicTacToeViewModel's rules through makeMove alone; JUnit builds a new instance per test,
 * so each test starts from a fresh ViewModel.
 */
package com.soldavia.eztictactoe.screen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TicTacToeViewModelTest {
    private val viewModel = TicTacToeViewModel()

    private fun play(vararg moves: Pair<Int, Int>) = moves.forEach { (row, col) -> viewModel.makeMove(row, col) }

    @Test
    fun threeOfOneMarkOnTheAntiDiagonalWins() {
        // Moves alternate from X, which leaves O on (0,2) and (1,1), one mark short of the
        // anti-diagonal.
        play(0 to 0, 0 to 2, 0 to 1, 1 to 1, 2 to 2)
        assertNull(viewModel.state.value.winner)
        play(2 to 0)
        assertEquals("O", viewModel.state.value.winner)
    }

    @Test
    fun aLastMoveThatFillsTheBoardWithALineIsAWinNotADraw() {
        // X ends on (0,0), (1,1) and (2,2), so the ninth mark completes the diagonal.
        play(0 to 0, 0 to 1, 0 to 2, 1 to 0, 1 to 1, 1 to 2, 2 to 1, 2 to 0, 2 to 2)
        assertEquals("X", viewModel.state.value.winner)
    }

    @Test
    fun aFullBoardWithoutALineIsADraw() {
        play(0 to 0, 0 to 1, 0 to 2, 1 to 1, 1 to 0, 2 to 0, 2 to 1, 1 to 2, 2 to 2)
        assertEquals("Draw", viewModel.state.value.winner)
    }

    @Test
    fun aTakenCellOrAMoveAfterTheEndChangesNothing() {
        // The second move hits a taken cell, so the board keeps one X and O is still to move.
        play(0 to 0, 0 to 0)
        assertEquals(listOf("X", "", ""), viewModel.state.value.board[0])
        assertEquals("O", viewModel.state.value.currentPlayer)
        play(1 to 0, 0 to 1, 1 to 1, 0 to 2)
        val ended = viewModel.state.value
        assertEquals("X", ended.winner)
        play(2 to 2)
        // makeMove returns before writing once a winner exists, so the state object itself stays
        // the same.
        assertSame(ended, viewModel.state.value)
    }

    @Test
    fun resetGivesAnEmptyBoardWithXToMove() {
        play(1 to 1, 0 to 0)
        viewModel.resetGame()
        assertEquals(TicTacToeState(), viewModel.state.value)
    }
}
