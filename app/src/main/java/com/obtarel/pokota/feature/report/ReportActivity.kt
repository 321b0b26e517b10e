/*
 * Shows a form for reporting a user, a live or an archive, and sends the report to the server.
 * Callers launch it through start, which packs the user id, an optional live id, the screen the
 * report comes from and a preselected report type into the intent. onCreate reads those extras,
 * fills the type spinner, loads the user profile into the binding and wires the validator and the
 * report button. report() runs only once the profile has loaded and both the text and the reason
 * are valid. It picks the archive, live or user endpoint from clientView, then on success replaces
 * the form with CompleteFragment, or on error lets the button be tapped again.
 */
package com.obtarel.pokota.feature.report

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ArrayAdapter
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ReportBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.ArchiveService
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.util.ToastPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable

class ReportActivity : BaseActivity() {

    private lateinit var binding: ReportBinding

    private var userId: Int = 0
    /**
     * Null is allowed; ARCHIVE_VIEW and CARD_PROFILE_VIEW assert it non-null in report(), and
     * PROFILE_VIEW uses it to choose between the live and user endpoints.
     */
    private var liveId: String? = null
    private lateinit var clientView: ClientView
    private lateinit var reportType: ReportType

    /**
     * Stays null until fetch() succeeds; report() returns early while it is null, so taps before
     * the profile loads do nothing.
     */
    private var user: UserResource? = null

    /**
     * rawValue is sent to the server as the second argument of every report call.
     */
    enum class ClientView(val rawValue: Int) {
        PROFILE_VIEW(1),
        CARD_PROFILE_VIEW(2),
        ARCHIVE_VIEW(3)
    }

    enum class ReportReason(val rawValue: Int) {
        TROUBLE(1),
        ADULT(2),
        DATING(3),
        COPYRIGHT(4),
        ILLEGAL(5),
        LEAVE_ALONE(6),
        OTHER(7);

        /**
         * Maps each reason to its radio button id; fromResId performs the reverse lookup.
         */
        val resId: Int
            get() {
                return when (this@ReportReason) {
                    TROUBLE -> R.id.radioTrouble
                    ADULT -> R.id.radioAdult
                    DATING -> R.id.radioDating
                    COPYRIGHT -> R.id.radioCopyright
                    ILLEGAL -> R.id.radioIllegal
                    LEAVE_ALONE -> R.id.radioLeaveAlone
                    OTHER -> R.id.radioOtherViolation
                }
            }

        companion object {
            /**
             * first throws NoSuchElementException when no reason matches, so callers pass an id
             * only after isReasonValid has confirmed a button is checked.
             */
            fun fromResId(resId: Int): ReportReason {
                return values().first { it.resId == resId }
            }
        }
    }

    enum class ReportType(val rawValue: Int, val textId: Int) {
        PROFILE(1, R.string.report_part_profile),
        ARCHIVE(2, R.string.report_part_archive),
        COMMENT(3, R.string.report_part_comment),
        LIVE(4, R.string.report_part_live),
        OTHER(5, R.string.report_part_other);

        companion object {
            /**
             * Indexes values() directly, which matches the spinner because getTextList keeps the
             * same order, e.g. position 1 gives ARCHIVE; an index outside 0..4 throws.
             */
            fun fromPosition(position: Int): ReportType {
                return values()[position]
            }

            fun getTextList(): List<String> {
                return values().map {
                    PokotaApplication.context.resources.getString(it.textId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_report, null, false)
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.report)

        userId = intent.getIntExtra(EXTRA_USER_ID, 0)
        liveId = intent.getStringExtra(EXTRA_LIVE_ID)
        // Both casts need these extras present and of these enum types, as start supplies them.
        clientView = intent.getSerializableExtra(EXTRA_CLIENT_VIEW) as ClientView
        reportType = intent.getSerializableExtra(EXTRA_REPORT_TYPE) as ReportType

        binding.reportType.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, ReportType.getTextList())
        // Ordinal works as the spinner position because the adapter lists the types in declaration
        // order.
        binding.reportType.setSelection(reportType.ordinal)

        // Validity is checked again on click because the validator only changes the button's
        // colour and never disables it.
        addDisposable(RxView.clicks(binding.report).subscribe {
            if (isBodyValid() && isReasonValid()) {
                report()
            }
        })

        fetch()

        setupValidator()
    }

    private fun canPost(): Boolean {
        return isBodyValid() && isReasonValid()
    }

    private fun isBodyValid(): Boolean {
        val minLength = resources.getInteger(R.integer.report_text_min_length)
        val maxLength = resources.getInteger(R.integer.report_text_max_length)
        val length = binding.reportBody.text.length
        // Both bounds are inclusive, so a text exactly min or max characters long passes.
        return minLength <= length && maxLength >= length
    }

    private fun isReasonValid(): Boolean {
        // A RadioGroup reports -1 when no button is checked.
        return binding.reportReason.checkedRadioButtonId != -1
    }

    private fun fetch() {
        addDisposable(RetrofitFactory.instance()
                .create(UserService::class.java)
                .profile(userId)
                .bindToActivityDestroy(this)
                .subscribeSuccess { userResource: UserResource ->
                    user = userResource
                    binding.setUserResource(userResource)
                })
    }

    private fun setupValidator() {
        // Merging both sources re-evaluates canPost whenever the text or the reason changes.
        // RxBinding emits the current state on subscribe, so the button gets its colour at once.
        addDisposable(Observable.merge(
                RxTextView.textChanges(binding.reportBody),
                RxRadioGroup.checkedChanges(binding.reportReason))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    binding.report.background =
                            if (canPost()) resources.getDrawable(R.drawable.rectangle_corner20_black, null)
                            else resources.getDrawable(R.drawable.rectangle_corner20_gray, null)
                })
    }

    private fun report() {
        if (user == null) return

        // Blocks repeated submissions while the request is in flight; only the error handler
        // re-enables it.
        binding.report.isClickable = false
        val reason = ReportReason.fromResId(binding.reportReason.checkedRadioButtonId)
        // Overwrites the type passed in the intent with whatever the user picked in the spinner.
        reportType = ReportType.fromPosition(binding.reportType.selectedItemPosition)
        val comment = binding.reportBody.text.toString()

        val archiveService = RetrofitFactory.instance().create(ArchiveService::class.java)
        val liveService = RetrofitFactory.instance().create(LiveService::class.java)
        val userService = RetrofitFactory.instance().create(UserService::class.java)

        addDisposable(when (clientView) {
            ClientView.ARCHIVE_VIEW -> archiveService.report(liveId!!, clientView.rawValue, reason.rawValue, reportType.rawValue, comment)
            // Unlike the archive call, the live endpoint also takes the reported user's id.
            ClientView.CARD_PROFILE_VIEW -> liveService.report(liveId!!, clientView.rawValue, reason.rawValue, reportType.rawValue, comment, user!!.user.id)
            // Without a live id the user is reported directly
            ClientView.PROFILE_VIEW -> liveId?.run {
                liveService.report(this, clientView.rawValue, reason.rawValue, reportType.rawValue, comment, user!!.user.id)
            } ?: userService.report(user!!.user.id, clientView.rawValue, reason.rawValue, reportType.rawValue, comment)
        }
                .bindToActivityDestroy(this)
                .subscribeSuccessError({
                    ToastPresenter(this).show(this)
                    val transaction = supportFragmentManager.beginTransaction()
                    binding.reportContainer.visibility = View.GONE
                    // On success the form is hidden and CompleteFragment is given the user's id,
                    // name and blocking flag; the button stays unclickable.
                    transaction.replace(R.id.completeContainer, CompleteFragment.create(user!!.user.id, user!!.user.name, user!!.user.blocking))
                    transaction.commit()
                }, {
                    binding.report.isClickable = true
                })
        )
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_LIVE_ID = "live_id"
        const val EXTRA_CLIENT_VIEW = "client_view"
        const val EXTRA_REPORT_TYPE = "report_type"

        fun start(context: Context, userId: Int, liveId: String?, clientView: ClientView, reportType: ReportType) {
            val intent = Intent(context, ReportActivity::class.java)
            // NEW_TASK lets start be called with a non-activity context, such as the application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_LIVE_ID, liveId)
            // The cast selects the Serializable putExtra overload, so onCreate can read the value
            // back with getSerializableExtra.
            intent.putExtra(EXTRA_CLIENT_VIEW, clientView as Serializable)
            intent.putExtra(EXTRA_REPORT_TYPE, reportType as Serializable)
            context.startActivity(intent)
        }
    }
}
