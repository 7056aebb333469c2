package kmai.play_games.earn_money_online.base

import androidx.appcompat.app.AppCompatActivity

/** The screen every activity of the app extends. */
open class BaseActivity : AppCompatActivity()
