/*
 * Shows a family fetched by id and sends a join request for it with the text typed into the
 * comment field. start puts the family id and a route number into the intent. onCreate reads the
 * id, loads the family into the binding, and the save item in the options menu calls send, which
 * posts the id, the comment and the route. isSending blocks a second request while one is pending.
 * The screen closes on success, and the flag clears only on failure so the user can send again.
 */
package com.obtarel.pokota.feature.family.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.FamilyItemBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.service.FamilyService

/** Asks a family's admins to let the user in, with a message. */
class FamilyJoinRequestActivity : BaseActivity() {

    companion object {
        const val EXTRA_FAMILY_ID = "family_id"
        const val EXTRA_ROUTE = "route"

        fun start(context: Context, familyId: Int, route: Int) {
            context.startActivity(Intent(context, FamilyJoinRequestActivity::class.java)
                .putExtra(EXTRA_FAMILY_ID, familyId)
                .putExtra(EXTRA_ROUTE, route))
        }
    }

    private lateinit var binding: FamilyItemBinding
    private var familyId = 0
    private var isSending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_join_request)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.family_join_request_title)
        // A missing extra gives 0. Both the family load below and send use this value, so it is
        // read before either of them.
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, 0)

        FamilyService.create().family(familyId)
            .bindToActivityDestroy(this)
            .subscribeSuccessError({ resource ->
                binding.setFamilyResource(resource)
                binding.iconImage.setImageURI(resource.family?.thumbnail_image_url)
            }, {})
            .manage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu reuses menu_edit_profile, and only its save item sends; every item still goes
        // on to the superclass.
        if (item.itemId == R.id.menu_save) send()
        return super.onOptionsItemSelected(item)
    }

    private fun send() {
        // Set before the request starts, so a second tap during a pending request does nothing.
        if (isSending) return
        isSending = true
        FamilyService.create()
            .requestJoin(familyId, binding.commentInput.text.toString(), intent.getIntExtra(EXTRA_ROUTE, 0))
            .bindToActivityDestroy(this)
            .subscribeSuccessError({
                Toast.makeText(this, R.string.family_join_request_sent, Toast.LENGTH_SHORT).show()
                finish()
            }, {
                // Cleared only here, because success finishes the screen.
                isSending = false
            })
            .manage()
    }
}
