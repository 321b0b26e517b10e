/*
 * Shows a full-screen dialog for one live's broadcaster, listing that user's supporters in three
 * tiers (mega, normal, mini) as four-column grids filled from a single network request. The
 * arguments written by create are read twice: once to configure the view model in
 * onCreateViewModel, and once in onCreate to get the live. onCreate builds the binding that
 * onCreateDialog later attaches, so it must run first. A tier button opens a confirm or update
 * sub-dialog and hides this dialog's content meanwhile. The sub-dialog's result decides whether
 * this dialog closes or is shown again.
 */
package com.obtarel.pokota.feature.live

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelDialogFragment
import com.obtarel.pokota.databinding.PocoKnightsDialogFragmentBinding
import com.obtarel.pokota.entity.Festival
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.extention.bindToDialogFragmentDestroy
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.PocoKnightService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.util.PokotaEnv
import com.jakewharton.rxbinding2.view.clicks

/**
 * The dialog can only be closed from inside: by the header tap, or by a sub-dialog's result or
 * error.
 */
class PocoKnightsDialogFragment : BaseViewModelDialogFragment() {

    private lateinit var binding: PocoKnightsDialogFragmentBinding

    /**
     * Each of the three adapters backs exactly one tier grid and is filled once the request
     * succeeds.
     */
    private lateinit var megaPocoKnightsAdapter: PocoKnightsListRecyclerAdapter

    private lateinit var normalPocoKnightsAdapter: PocoKnightsListRecyclerAdapter

    private lateinit var miniPocoKnightsAdapter: PocoKnightsListRecyclerAdapter

    /**
     * This stays null until the request succeeds, so taps on any tier button before then do
     * nothing.
     */
    private var pocoKnightFestival: Festival? = null

    /**
     * This holds the current user's own entry from any tier. When it is null, the normal and mega
     * buttons open a confirm dialog; otherwise they open an update dialog.
     */
    private var myPocoKnight: PocoKnight? = null

    /**
     * The current sub-dialog is kept so the previous one is dismissed before a new one is shown,
     * and so its subscription is cleared in onDestroy.
     */
    private var confirmPocoKnightDialogFragment: ConfirmPocoKnightDialogFragment? = null

    private var updatePocoKnightDialogFragment: UpdatePocoKnightDialogFragment? = null

    private lateinit var viewModel: PocoKnightsDialogFragmentViewModel

    override fun onCreateViewModel(): BaseDialogFragmentViewModel {
        // The view model is scoped to this fragment. setParams is called every time with the
        // arguments, and arguments!! throws if the fragment was not built through create.
        val viewModel = ViewModelProviders.of(this).get(PocoKnightsDialogFragmentViewModel::class.java)
        viewModel.setParams(
            showButton = arguments!!.getBoolean(EXTRA_SHOW_BUTTONS),
            liverName = arguments!!.getString(EXTRA_LIVER_NAME)
        )
        // The lateinit field is assigned here because onCreate binds to it; using it before this
        // runs would throw.
        this.viewModel = viewModel
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent because it is attached as the dialog's content in
        // onCreateDialog, which runs after onCreate.
        binding = PocoKnightsDialogFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        // Setting a lifecycle owner lets LiveData in the view model update the bound views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // The cast throws if the live argument is missing.
        val live = arguments!!.getSerializable(EXTRA_LIVE) as LiveResource
        megaPocoKnightsAdapter = PocoKnightsListRecyclerAdapter(context!!)
        normalPocoKnightsAdapter = PocoKnightsListRecyclerAdapter(context!!)
        miniPocoKnightsAdapter = PocoKnightsListRecyclerAdapter(context!!)

        binding.megaPocoKnightList.adapter = megaPocoKnightsAdapter
        binding.normalPocoKnightList.adapter = normalPocoKnightsAdapter
        binding.miniPocoKnightList.adapter = miniPocoKnightsAdapter
        // Four columns match createUserList, which pads each tier to at least four cells, so a
        // short tier still fills one row.
        binding.megaPocoKnightList.layoutManager = GridLayoutManager(context!!, 4)
        binding.normalPocoKnightList.layoutManager = GridLayoutManager(context!!, 4)
        binding.miniPocoKnightList.layoutManager = GridLayoutManager(context!!, 4)

        // Tapping this view opens a help page in a web view, using a URL built from the
        // environment's base URL.
        binding.about.clicks()
            .subscribe {
                context!!.startWebViewActivity(
                    "${PokotaEnv.zenDeskBaseUrl()}hc/ja/articles/360027203232"
                )
            }

        // The header is one of the views that closes this dialog, since cancel by back press or
        // outside touch is disabled in onCreateDialog.
        binding.header.clicks()
            .subscribe { dismiss() }

        // Consume taps on the dialog body so they don't reach the background
        binding.container.clicks()
            .subscribe { }

        // Supporters are requested for the broadcaster's user id. The call is tied to this
        // fragment's destruction, and only the success path is handled here.
        RetrofitFactory.instance()
            .create(PocoKnightService::class.java)
            .pocoKnights(live.user.id)
            .bindToDialogFragmentDestroy(this)
            .subscribeSuccess { response ->
                megaPocoKnightsAdapter.setItems(createUserList(response.mega_poco_knights, PocoKnight.Type.MEGA))
                // Each tier is padded separately, so an empty tier shows four placeholder cells
                // carrying only the tier type.
                normalPocoKnightsAdapter.setItems(createUserList(response.normal_poco_knights, PocoKnight.Type.NORMAL))
                miniPocoKnightsAdapter.setItems(createUserList(response.mini_poco_knights, PocoKnight.Type.MINI))
                // The tiers are concatenated so the own entry is found whatever its tier.
                // firstOrNull checks mega, then normal, then mini, and entries with no user are
                // skipped.
                val all = response.mega_poco_knights + response.normal_poco_knights + response.mini_poco_knights
                myPocoKnight = all.firstOrNull {
                    val user = it.user
                    user != null && user.id == UserSession(context!!).userId
                }
                pocoKnightFestival = response.target_festival
                // can_inaugurate and the own entry (or null) are passed to the view model after
                // the lists are set.
                viewModel.setPocoKnights(response.can_inaugurate, myPocoKnight)
            }

        binding.miniPocoKnightButton.clicks()
            .subscribe {
                pocoKnightFestival?.let {
                    // The content is hidden while a sub-dialog is open. It comes back only through
                    // viewModel.show when the sub-dialog returns false.
                    viewModel.hide()

                    // The mini button always opens a confirm dialog, whether or not myPocoKnight
                    // is set.
                    confirmPocoKnightDialogFragment?.dismiss()
                    confirmPocoKnightDialogFragment = ConfirmPocoKnightDialogFragment.create(
                        live, PocoKnight.Type.MINI, it
                    ).apply {
                        (show(this@PocoKnightsDialogFragment.fragmentManager).bindToDialogFragmentDestroy(this@PocoKnightsDialogFragment)).subscribe(
                            {
                                // A true result closes this dialog, and false shows it again. The
                                // error branch below also closes it.
                                if (it) {
                                    this@PocoKnightsDialogFragment.dismiss()
                                } else {
                                    this@PocoKnightsDialogFragment.viewModel.show()
                                }
                            },
                            {
                                this@PocoKnightsDialogFragment.dismiss()
                            }
                        )
                    }
                }
            }

        binding.normalPocoKnightButton.clicks()
            .subscribe {
                pocoKnightFestival?.let {
                    viewModel.hide()
                    // No own entry yet means joining fresh, so the confirm dialog gets the live,
                    // the target tier and the festival.
                    if (myPocoKnight == null) {
                        confirmPocoKnightDialogFragment?.dismiss()
                        confirmPocoKnightDialogFragment = ConfirmPocoKnightDialogFragment.create(
                            live, PocoKnight.Type.NORMAL, it
                        ).apply {
                            (show(this@PocoKnightsDialogFragment.fragmentManager).bindToDialogFragmentDestroy(this@PocoKnightsDialogFragment)).subscribe(
                                {
                                    if (it) {
                                        this@PocoKnightsDialogFragment.dismiss()
                                    } else {
                                        this@PocoKnightsDialogFragment.viewModel.show()
                                    }
                                },
                                {
                                    this@PocoKnightsDialogFragment.dismiss()
                                }
                            )
                        }
                    } else {
                        // With an existing entry, the update dialog gets the broadcaster id, the
                        // target tier NORMAL and the current tier parsed from the stored raw type.
                        updatePocoKnightDialogFragment?.dismiss()
                        updatePocoKnightDialogFragment = UpdatePocoKnightDialogFragment.create(
                            live.user.id,
                            PocoKnight.Type.NORMAL,
                            PocoKnight.Type.from(myPocoKnight!!.type)
                        ).apply {
                            (show(this@PocoKnightsDialogFragment.fragmentManager).bindToDialogFragmentDestroy(this@PocoKnightsDialogFragment)).subscribe(
                                {
                                    if (it) {
                                        this@PocoKnightsDialogFragment.dismiss()
                                    } else {
                                        this@PocoKnightsDialogFragment.viewModel.show()
                                    }
                                },
                                {
                                    this@PocoKnightsDialogFragment.dismiss()
                                }
                            )
                        }
                    }
                }
            }

        binding.megaPocoKnightButton.clicks()
            .subscribe {
                pocoKnightFestival?.let {
                    viewModel.hide()
                    // The logic is the same as for the normal button, but with MEGA as the target
                    // tier.
                    if (myPocoKnight == null) {
                        confirmPocoKnightDialogFragment?.dismiss()
                        confirmPocoKnightDialogFragment = ConfirmPocoKnightDialogFragment.create(
                            live, PocoKnight.Type.MEGA, it
                        ).apply {
                            (show(this@PocoKnightsDialogFragment.fragmentManager).bindToDialogFragmentDestroy(this@PocoKnightsDialogFragment)).subscribe(
                                {
                                    if (it) {
                                        this@PocoKnightsDialogFragment.dismiss()
                                    } else {
                                        this@PocoKnightsDialogFragment.viewModel.show()
                                    }
                                },
                                {
                                    this@PocoKnightsDialogFragment.dismiss()
                                }
                            )
                        }
                    } else {
                        // The current tier comes from myPocoKnight, which is non-null in this
                        // branch because it was checked above and is set only on the main thread.
                        updatePocoKnightDialogFragment?.dismiss()
                        updatePocoKnightDialogFragment = UpdatePocoKnightDialogFragment.create(
                            live.user.id,
                            PocoKnight.Type.MEGA,
                            PocoKnight.Type.from(myPocoKnight!!.type)
                        ).apply {
                            (show(this@PocoKnightsDialogFragment.fragmentManager).bindToDialogFragmentDestroy(this@PocoKnightsDialogFragment)).subscribe(
                                {
                                    if (it) {
                                        this@PocoKnightsDialogFragment.dismiss()
                                    } else {
                                        this@PocoKnightsDialogFragment.viewModel.show()
                                    }
                                },
                                {
                                    this@PocoKnightsDialogFragment.dismiss()
                                }
                            )
                        }
                    }
                }
            }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Theme_Panel, together with the MATCH_PARENT layout below, makes the dialog cover the
        // whole window.
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        // Turning off cancel blocks the back button as well as outside touches, so closing happens
        // only through the paths listed on the class.
        isCancelable = false
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sub-dialogs' subscriptions are cleared when this fragment is destroyed.
        confirmPocoKnightDialogFragment?.clearSubscription()
        updatePocoKnightDialogFragment?.clearSubscription()
    }

    /**
     * Every instance is shown under the same fixed tag "dialog".
     */
    fun show(supportManagerFragment: FragmentManager) {
        show(supportManagerFragment, "dialog")
    }

    private fun createUserList(knights: List<PocoKnight>, type: PocoKnight.Type): List<PocoKnight> {
        val list = mutableListOf<PocoKnight>()
        // The list is padded up to four. For example, with 1 knight the range is 1..3, which adds
        // 3 placeholders for 4 cells in total. With 4 or more knights the range is empty, so 6
        // knights are returned unchanged.
        for (index in 1..(4 - knights.size)) {
            list += PocoKnight().apply {
                this.type = type.rawValue
            }
        }
        return knights + list
    }

    companion object {

        private const val EXTRA_LIVER_NAME = "extra_liver_name"

        private const val EXTRA_LIVE = "extra_live"

        private const val EXTRA_SHOW_BUTTONS = "extra_show_buttons"

        /**
         * showButtons defaults to true and is passed only to the view model. liverName also goes
         * only to the view model.
         */
        fun create(live: LiveResource, liverName: String, showButtons: Boolean = true): PocoKnightsDialogFragment {
            return PocoKnightsDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_LIVE, live)
                        putString(EXTRA_LIVER_NAME, liverName)
                        putBoolean(EXTRA_SHOW_BUTTONS, showButtons)
                    }
                }
        }

    }

}
