/*
 * Opens an account-editing screen with the name field pre-filled from the nickname in
 * APPConstants.userInfo, which must be non-null here or onCreate throws. The toolbar navigation
 * icon closes the screen.
 */
package com.talterex.axe.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.EditText

import com.talterex.axe.R
import com.talterex.axe.utils.APPConstants

class AXChangeAccountAndPasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axchange_account_and_password)

        findViewById<EditText>(R.id.user_name_et).setText(APPConstants.userInfo!!.nickname)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.toolbar_submit).setOnClickListener {

        }
    }
}
