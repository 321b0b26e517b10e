/*
 * Drives the family screens end to end under Robolectric against the test server, whose state is
 * read and seeded through store. Each test signs a user in with a session id and opens a screen
 * with FamilyFlow.open or start. It then acts on views, bindings or menu items and follows any
 * activity that is launched with next. Because replies arrive asynchronously, it polls with
 * waitUntil until the screen or the store shows the result. Editors opened for a result are filled
 * with type and handed back to their parent with save. closeActivities runs FamilyFlow.closeAll
 * after every test.
 */
package com.obtarel.pokota.family

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.FamilyInvitationBinding
import com.obtarel.pokota.databinding.FamilyRequestBinding
import com.obtarel.pokota.databinding.SelectAdminNoticeBinding
import com.obtarel.pokota.family.FamilyFlow.clickRow
import com.obtarel.pokota.family.FamilyFlow.contentBinding
import com.obtarel.pokota.family.FamilyFlow.next
import com.obtarel.pokota.family.FamilyFlow.open
import com.obtarel.pokota.family.FamilyFlow.returnResult
import com.obtarel.pokota.family.FamilyFlow.signIn
import com.obtarel.pokota.family.FamilyFlow.store
import com.obtarel.pokota.feature.family.activity.CreateFamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyDescriptionEditorActivity
import com.obtarel.pokota.feature.family.activity.FamilyInvitationListActivity
import com.obtarel.pokota.feature.family.activity.FamilyInviteMemberActivity
import com.obtarel.pokota.feature.family.activity.FamilyListActivity
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.family.activity.FamilyRankingActivity
import com.obtarel.pokota.feature.family.activity.FamilyRequestListActivity
import com.obtarel.pokota.feature.family.activity.FamilySelectAdminActivity
import com.obtarel.pokota.feature.family.activity.FamilySettingActivity
import com.obtarel.pokota.feature.family.activity.FamilyTitleEditorActivity
import com.obtarel.pokota.feature.family.fragment.SelectUserListFragment
import com.obtarel.pokota.feature.family.viewmodel.FamilySettingViewModel
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.net.response.FamilyMessageResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pokota.server.Store
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class FamilyScreensTest {
    @After
    fun closeActivities() = FamilyFlow.closeAll()

    /**
     * Reads the chat's loaded message list by field name through field; the tests count and search
     * this list instead of the on-screen rows.
     */
    private fun FamilyMessageActivity.messages(): List<FamilyMessageResource> = field("messages")

    /**
     * Signs in as user 4 and opens the chat of family 1. It returns only once the first messages
     * have loaded, so callers can count or send against a filled list.
     */
    private fun chatAsYui(): FamilyMessageActivity {
        signIn(4, "session-yui")
        return open(FamilyMessageActivity::class.java, "family_id" to 1).also { chat -> waitUntil { chat.messages().isNotEmpty() } }
    }

    /**
     * Sets the text of the first EditText under the window's decor view; each editor screen used
     * here is driven through that one field.
     */
    private fun Activity.type(text: String) = window.decorView.first(android.widget.EditText::class.java)!!.setText(text)

    /**
     * Saves through the child's save menu item, then returnResult passes the child's result back
     * to parent so the parent receives the edited value.
     */
    private fun save(parent: Activity, child: Activity) {
        shadowOf(child).clickMenuItem(R.id.menu_save)
        returnResult(parent, child)
    }

    @Test
    fun openFamilyFromTheFamilyList() {
        signIn(4, "session-yui")
        val list = open(FamilyListActivity::class.java, "user_id" to 4)
        // Waits for at least one row before clicking row 0; a null adapter counts as zero rows.
        waitUntil { (list.recycler().adapter?.itemCount ?: 0) > 0 }
        list.recycler().clickRow(0)
        val family = next<FamilyActivity>(list)
        // The first family in user 4's list must open with this title and three rows in its list.
        waitUntil { family.supportActionBar?.title == "みかファミリー" }
        waitUntil { family.binding.recyclerView.adapter?.itemCount == 3 }
    }

    @Test
    fun sendTextMessageAndSeeIt() {
        val chat = chatAsYui()
        chat.binding.editComment.setText("こんばんは")
        chat.binding.sendButton.performClick()
        waitUntil { chat.messages().any { it.family_message.body == "こんばんは" } }
        // Checks the server side as well: the sent text must be the last message stored for family
        // 1, not only shown on screen.
        assertEquals("こんばんは", store.family(1).messages.last().body)
    }

    @Test
    fun pageOlderMessages() {
        signIn(4, "session-yui")
        val family = store.family(1)
        // Adds 40 text messages, with bodies m0 to m39, after the ones family 1 already holds, so
        // the chat has more than one page to load.
        repeat(40) { family.messages.add(Store.Message(store.newId(), 1, "m$it", "text", null, Store.now())) }
        val chat = open(FamilyMessageActivity::class.java, "family_id" to 1)
        // The first load holds 30 messages, fewer than the family now has.
        waitUntil { chat.messages().size == 30 }
        // A small downward scroll followed by a far upward one brings the list to its top, which
        // the test expects to request the older messages.
        chat.binding.listView.scrollBy(0, 100)
        chat.binding.listView.scrollBy(0, -100_000)
        // 43 is every message of family 1, the 40 added plus those seeded before, and the first
        // loaded message must be the store's oldest.
        waitUntil { chat.messages().size == 43 }
        assertEquals(family.messages.first().id, chat.messages().first().family_message.id)
    }

    @Test
    fun changeTheTitleFromSettings() {
        signIn(1, "session-mika")
        val settings = open(FamilySettingActivity::class.java, "family_id" to 1)
        // The click is made only after refreshing has stopped and the view model holds a title,
        // that is, once the settings have loaded.
        waitUntil { settings.binding.swipeRefresh.isRefreshing.not() && settings.field<Any>("viewModel").let { (it as com.obtarel.pokota.feature.family.viewmodel.FamilySettingViewModel).title.value } != null }
        settings.binding.rootLayout.performClick()
        // The row opens a title editor; the typed title is saved and must reach the store.
        val editor = next<Activity>(settings)
        editor.type("みかの部屋")
        save(settings, editor)
        waitUntil { store.family(1).title == "みかの部屋" }
    }

    @Test
    fun confirmingTheAdminNoticeOpensTheAdminSelection() {
        signIn(1, "session-mika")
        val settings = open(FamilySettingActivity::class.java, "family_id" to 1)
        waitUntil { settings.field<FamilySettingViewModel>("viewModel").title.value != null }
        settings.binding.adminSelectContainer.performClick()
        // Runs the pending main-looper work so the notice dialog fragment is added before it is
        // looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notice = settings.supportFragmentManager.findFragmentByTag("SelectAdminNoticeDialog")!!
        // The OK button is reached through the dialog's binding field, and pressing it must start
        // the admin selection screen from settings.
        notice.field<SelectAdminNoticeBinding>("binding").okButton.performClick()
        assertTrue(next<Activity>(settings) is FamilySelectAdminActivity)
    }

    @Test
    fun acceptAnInvitationOnTheFamilyPage() {
        signIn(3, "session-sora")
        // Also ties the session to user 3 in the store, so the server resolves requests on it to
        // user 3.
        store.sessions["session-sora"] = 3
        val family = open(FamilyActivity::class.java, "family_id" to 1)
        // The test takes a visible left panel as the sign that the invitation view has loaded.
        waitUntil { family.binding.leftPanel.visibility == android.view.View.VISIBLE }
        // The invitation is accepted through loadingLayout; afterwards the chat must be the next
        // screen and user 3 a member of family 1.
        family.binding.loadingLayout.performClick()
        val chat = next<Activity>(family)
        assertTrue(chat is FamilyMessageActivity)
        assertTrue(store.family(1).member(3) != null)
    }

    @Test
    fun anInvitationShowsNeitherRequestToJoinNorRequesting() {
        signIn(3, "session-sora")
        store.sessions["session-sora"] = 3
        val family = open(FamilyActivity::class.java, "family_id" to 1)
        waitUntil { family.binding.leftPanel.visibility == View.VISIBLE }
        // An invitation shows the loading and content layouts but neither the top nor the bottom
        // panel, which the test name ties to the join-request and requesting states.
        assertTrue(family.binding.loadingLayout.isShown && family.binding.contentLayout.isShown)
        assertFalse(family.binding.topPanel.isShown || family.binding.bottomPanel.isShown)
    }

    @Test
    fun anInvitationRowOpensTheFamilyAndItsDeclineButtonDeclines() {
        signIn(3, "session-sora")
        store.sessions["session-sora"] = 3
        val families = open(FamilyListActivity::class.java, "user_id" to 3)
        waitUntil { families.field<Any?>("response") != null }
        shadowOf(families).clickMenuItem(R.id.menu_invitation)
        val invitations = next<FamilyInvitationListActivity>(families)
        invitations.recycler().clickRow(0)
        // The row click is checked through the application's started-activity queue, so the
        // invitations screen stays in front and its decline button can be used next.
        assertEquals(FamilyActivity::class.java.name, shadowOf(FamilyFlow.app).nextStartedActivity.component!!.className)
        val row = invitations.recycler().findViewHolderForAdapterPosition(0)!!.itemView
        // Declines through the data binding of the first row.
        DataBindingUtil.getBinding<FamilyInvitationBinding>(row)!!.declineButton.performClick()
        // Both sides must agree: the invitation for user 3 is gone from the store and the list has
        // no rows left.
        waitUntil { store.family(1).invitations.none { it.userId == 3 } && invitations.recycler().adapter!!.itemCount == 0 }
        assertTrue(store.family(1).member(3) == null)
    }

    @Test
    fun changeTheWallpaperFromSettings() {
        signIn(1, "session-mika")
        val settings = open(FamilySettingActivity::class.java, "family_id" to 1)
        val viewModel = settings.field<FamilySettingViewModel>("viewModel")
        waitUntil { viewModel.isOwner.value == true }
        // Read access to external storage is granted first, so choosing an image is not stopped by
        // a permission prompt.
        shadowOf(FamilyFlow.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        settings.binding.toolbarInclude.thumbView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 1, it.getItemIdAtPosition(1)) }
        val picker = shadowOf(settings).nextStartedActivityForResult
        // Writes an 8 by 8 PNG to a temporary file; its file Uri is returned as the picker's
        // result.
        val png = File.createTempFile("wallpaper", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The upload counts as done when family 1's stored image URL contains /images/families/1-
        // and the view model shows that same URL.
        waitUntil { store.family(1).imageUrl?.contains("/images/families/1-") == true && viewModel.wallpaperUrl.value == store.family(1).imageUrl }
    }

    @Test
    fun acceptAJoinRequest() {
        signIn(1, "session-mika")
        val requests = open(FamilyRequestListActivity::class.java, "family_id" to 1)
        // Row 0 must be bound before its binding can be fetched.
        waitUntil { requests.recycler().findViewHolderForAdapterPosition(0) != null }
        val row = requests.recycler().findViewHolderForAdapterPosition(0)!!.itemView
        android.databinding.DataBindingUtil.getBinding<FamilyRequestBinding>(row)!!.acceptButtonLayout.performClick()
        // The accepted request is the one from user 6, who must then be a member of family 1.
        waitUntil { store.family(1).member(6) != null }
    }

    @Test
    fun inviteMembers() {
        signIn(1, "session-mika")
        // Started from a hand-built Intent because the screen needs a User extra with id 1 in
        // addition to family_id.
        val invite = FamilyFlow.start<FamilyInviteMemberActivity>(android.content.Intent(FamilyFlow.app, FamilyInviteMemberActivity::class.java)
            .putExtra("family_id", 1).putExtra("user", com.obtarel.pokota.entity.User().apply { id = 1 }))
        val following = followingList(invite)
        following.clickRow(0)
        invite.window.decorView.findViewById<android.view.View>(R.id.commitButton).performClick()
        // User 2 is the first row of the following list, so committing that selection must store
        // an invitation for user 2.
        waitUntil { store.family(1).invitations.any { it.userId == 2 } }
        // the screen closes once the answer reaches it, which is after the server has stored the invitation
        waitUntil { invite.isFinishing }
    }

    /**
     * Looks for the user list of the given type among the child fragments of each of the
     * activity's fragments. It returns that list's first RecyclerView only once its adapter has
     * rows, polling with waitUntil until then.
     */
    private fun followingList(activity: Activity, type: SelectUserListFragment.Type = SelectUserListFragment.Type.FAMILY_FOLLOWING): RecyclerView {
        var list: RecyclerView? = null
        waitUntil {
            list = (activity as android.support.v4.app.FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SelectUserListFragment>().firstOrNull { it.listType == type }
                ?.view?.first(RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        // list is assigned inside the wait and is non-null once the wait's condition has held.
        return list!!
    }

    @Test
    fun createAFamilyFromTheFamilyList() {
        signIn(4, "session-yui")
        val list = open(FamilyListActivity::class.java, "user_id" to 4)
        waitUntil { list.field<Any?>("response") != null }
        shadowOf(list).clickMenuItem(R.id.menu_create)
        val create = next<CreateFamilyActivity>(list)
        val binding = create.contentBinding<com.obtarel.pokota.databinding.CreateFamilyBinding>()
        // The footer leads to the title editor and the root layout to the description editor, as
        // the typed values and the later title assertion show.
        binding.footerContainer.performClick()
        next<Activity>(create).let { it.type("ゆいの家"); save(create, it) }
        binding.rootLayout.performClick()
        next<Activity>(create).let { it.type("ゆいの家族です"); save(create, it) }
        binding.headerContainer.performClick()
        // The header opens the user picker on the plain following list; choosing row 0 and
        // committing adds one invitee.
        followingList(create, SelectUserListFragment.Type.FOLLOWING).clickRow(0)
        create.window.decorView.findViewById<android.view.View>(R.id.commitButton).performClick()
        // Lets the commit's main-looper work finish before saving, so the invitee is part of the
        // saved family.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(create).clickMenuItem(R.id.menu_save)
        // The new family is expected under key 4, with the typed title and exactly one invitation.
        waitUntil { store.families[4] != null }
        assertEquals("ゆいの家", store.family(4).title)
        assertEquals(1, store.family(4).invitations.size)
    }

    @Test
    fun seeAFamilyRankingFromTheChat() {
        val chat = chatAsYui()
        // The gifting area of the chat opens the ranking, which must list two rows.
        chat.binding.familyGiftingContainer.performClick()
        val ranking = next<FamilyRankingActivity>(chat)
        waitUntil { (ranking.recycler().adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun blankOrOverLongMessageIsNotSent() {
        val chat = chatAsYui()
        val before = store.family(1).messages.size
        // A whitespace-only text and a 501-character text are each sent, and neither may be
        // stored.
        listOf("   ", "あ".repeat(501)).forEach {
            chat.binding.editComment.setText(it)
            chat.binding.sendButton.performClick()
        }
        // There is no state change to wait for, so the sleep and a wait on a condition that is
        // always true give any send time to reach the store before the counts are compared.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(before, store.family(1).messages.size)
    }

    @Test
    fun selectionStopsAtTheMemberUpperLimit() {
        signIn(1, "session-mika")
        val invite = FamilyFlow.start<FamilyInviteMemberActivity>(android.content.Intent(FamilyFlow.app, FamilyInviteMemberActivity::class.java)
            .putExtra("family_id", 1).putExtra("user", com.obtarel.pokota.entity.User().apply { id = 1 }))
        val list = followingList(invite)
        // Gets the same view model the screen uses, through the activity's provider, so the
        // selection can be filled directly.
        val selectUsers = ViewModelProviders.of(invite).get(SelectUserListViewModel::class.java)
        // Selects 50 users, ids 100 to 149, so the selection is already at the limit before the
        // click.
        selectUsers.selectAll((100..149).map { com.obtarel.pokota.entity.User().apply { id = it } })
        list.clickRow(0)
        // Clicking row 0 at that point must not add a 51st user.
        assertEquals(50, selectUsers.selectedData.value!!.size)
    }

    @Test
    fun titleAndDescriptionLimits() {
        signIn(1, "session-mika")
        // Each editor is tried one character over its maximum, where saving must keep it open, and
        // at the maximum, where saving must finish it: 21 and 20 characters for the title, 1001
        // and 1000 for the description.
        listOf(FamilyTitleEditorActivity::class.java to 20, FamilyDescriptionEditorActivity::class.java to 1000).forEach { (type, max) ->
            listOf(max + 1 to false, max to true).forEach { (length, saved) ->
                val editor = open(type)
                editor.type("あ".repeat(length))
                shadowOf(editor).clickMenuItem(R.id.menu_save)
                assertEquals(saved, editor.isFinishing)
            }
        }
        // A title made of a single space is refused as well.
        open(FamilyTitleEditorActivity::class.java).let { it.type(" "); shadowOf(it).clickMenuItem(R.id.menu_save); assertFalse(it.isFinishing) }
    }
}
