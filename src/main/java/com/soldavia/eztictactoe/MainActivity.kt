/*
 * Starts the app by enabling edge-to-edge drawing, applying the app theme and hosting a navigation
 * graph with two string routes, opening on "MainScreen". A single NavController, remembered across
 * recompositions, is handed to both screens so either can switch to the other by route name.
 */
package com.soldavia.eztictactoe

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.soldavia.eztictactoe.screen.MainScreen
import com.soldavia.eztictactoe.screen.TicTacToeScreen
import com.soldavia.eztictactoe.ui.theme.EzTicTacToeTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            EzTicTacToeTheme {
                val navController = rememberNavController()
                // Route names are plain strings, so a navigate call must spell them exactly as
                // registered here or no destination matches.
                NavHost(navController = navController, startDestination = "MainScreen") {
                    composable("MainScreen") {
                        MainScreen(navController)
                    }
                    composable("TicTacToeScreen") {
                        TicTacToeScreen(navController)
                    }
                }
            }
        }
    }
}
