/*
 * Shows the activity_axcreate_source layout as this screen's content and adds no other behaviour
 * or state.
 */
package com.talterex.axe.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.talterex.axe.R

class AXCreateSourceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axcreate_source)
    }
}
