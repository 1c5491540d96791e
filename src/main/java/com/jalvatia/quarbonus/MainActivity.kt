package com.jalvatia.quarbonus

import androidx.appcompat.app.AppCompatActivity
import app.nerita.battle.royale.R

/**
 * The launcher activity: hosts the navigation graph of Home, Favorites and the Addon page.
 */
class MainActivity : AppCompatActivity(R.layout.activity_main)
