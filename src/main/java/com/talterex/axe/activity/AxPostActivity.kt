/*
 * Hosts the post screen and collects the author and the works picked in other screens. Each result
 * that comes back carries a name and a uuid. The name is shown in the matching text view, and both
 * values are kept in the fields below.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.talterex.axe.R

class AxPostActivity : AppCompatActivity() {
    var referAuthorUuid : String = ""
    var referWordsUuid : String = ""

    var worksName : String = ""
    var authorName : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_post)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data)
            return

        // The result code, not the request code, tells which pick came back: 1 fills the author
        // pair and 2 fills the works pair, while any other code or a null intent changes nothing.
        when (resultCode){
            1 -> {
                authorName = data.getStringExtra("name")
                findViewById<TextView>(R.id.textview_author_name).setText(authorName)
                referAuthorUuid = data.getStringExtra("uuid")
            }
            2 -> {
                worksName = data.getStringExtra("name")
                findViewById<TextView>(R.id.textview_works_name).setText(worksName)
                referWordsUuid = data.getStringExtra("uuid")
            }
        }
    }
}
