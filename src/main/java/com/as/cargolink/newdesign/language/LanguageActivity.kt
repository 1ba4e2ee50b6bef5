/*
 * Lists every Language. Tapping one saves it in Prefs, then either reports back to the calling
 * screen with a result or restarts at StartActivity, and closes in both cases.
 */
package com.`as`.cargolink.newdesign.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.`as`.cargolink.activity.BaseActivityOld
import com.`as`.cargolink.activity.StartActivity
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.language.adapter.LanguageAdapter

class LanguageActivity : BaseActivityOld() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        val prefs = Prefs(this)
        val adapter = LanguageAdapter { it, i ->
            val modified = prefs.lang != it
            prefs.setLang(it)
            // Callers that pass from_main_screen get RESULT_OK with need_reload_main_screen. All
            // other callers are sent to StartActivity instead.
            if (fromMainScreen()) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("need_reload_main_screen", modified)
                })
            } else {
                startActivity(Intent(this, StartActivity::class.java))
            }
            finish()
        }
        findViewById<RecyclerView>(R.id.langRV).adapter = adapter
        findViewById<RecyclerView>(R.id.langRV).layoutManager = LinearLayoutManager(this)
        adapter.addData(Language.values().asList())
    }

    /**
     * This defaults to false, so an intent without the extra takes the StartActivity path.
     */
    private fun fromMainScreen()=intent.getBooleanExtra("from_main_screen",false)
}
