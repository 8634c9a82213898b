/*
 * Binds the settings screen layout to a FirMaxSettingActivity and handles its two throttled
 * clicks, one that closes the screen and one that starts the work. The secondary constructor maps
 * the inflated view tree into an array through VIEW_IDS, hands most views to the base binding and
 * keeps the root and logo itself. Dirty flags, read and written only inside synchronized blocks,
 * record what must be rebound; executeBindings clears them and attaches the click listeners. A
 * start click either posts a notification and finishes the task when the activity is ready, or
 * checks that a package is installed, shows a non-cancelable loading dialog and runs
 * DelayedSettingRunnable on a background thread.
 */
package app.binding2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ads.LoadingState
import app.settings.DelayedSettingRunnable
import app.ui.click.ThrottledClick
import app.ui.click.ThrottledClick.OnViewClickListener
import com.fenterix.fire.maxfre.R
import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity
import com.github.ybq.android.spinkit.SpinKitView
import java.util.concurrent.Executors

/**
 * Indices 3 to 16 of the array come from VIEW_IDS, while 0, 1 and 2 are the root, logo and button,
 * whose tags are cleared in init; a cast throws ClassCastException if the layout has another view
 * type at that index.
 */
class SettingsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FirMaxSettingBaseBinding(
    bindingComponent, view, 0,
    os[11] as LinearLayout, os[12] as CheckBox, os[13] as CheckBox, os[4] as ScrollView,
    os[9] as Spinner, os[10] as Spinner, os[7] as Spinner, os[5] as Spinner, os[8] as Spinner,
    os[6] as Spinner, os[16] as SpinKitView, os[2] as Button, os[3] as LinearLayout,
    os[14] as TextView, os[15] as LinearLayout
), OnViewClickListener {

    val rootLayout: RelativeLayout
    val logoView: ImageView

    /**
     * Each listener is built with this binding and an id that selects a branch of onViewClick: 2
     * for start, 1 for close.
     */
    val startListener: ThrottledClick
    val closeListener: ThrottledClick
    /**
     * Bit 0x2 asks executeBindings to attach the click listeners and bit 0x1 marks a changed
     * activity; the initial -1 is replaced in init before any rebind.
     */
    var dirtyFlags: Long = -1L

    init {
        this.rootLayout = os[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.logoView = os[1] as ImageView
        this.logoView.setTag(null)
        this.button.setTag(null)
        // Storing the binding on the root view under the library's dataBinding id lets the data
        // binding library find this instance from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        startListener = ThrottledClick(this, 2)
        closeListener = ThrottledClick(this, 1)
        // Setting only 0x2 makes the first executeBindings attach the listeners; the lock is the
        // same one used by executeBindings, hasPendingBindings and setActivity.
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Dispatches on the listener id; while no activity has been set, both branches do nothing.
     */
    override fun onViewClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val activity: FirMaxSettingActivity? = this.activity
                // Closing is ignored while the activity reports loading or busy, so the screen
                // can't be left during the work.
                if (activity != null && !activity.loading && !activity.busy) {
                    activity.finish()
                }
            }
            2 -> {
                val activity2: FirMaxSettingActivity? = this.activity
                if (activity2 != null) {
                    (activity2.getSystemService("notification") as NotificationManager).cancel(2000)
                    // When ready, the start button posts a notification that reopens the settings
                    // screen and then closes the task; otherwise it begins the setup work.
                    if (activity2.ready) {
                        val notificationManager: NotificationManager = activity2.getSystemService("notification") as NotificationManager
                        // Notification channels exist only from API 26 on; creating the channel
                        // again on each click with the same id reuses it.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val NOTIFICATION_CHANNEL_ID = "Smart Hero Running"
                            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
                            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                            notificationManager.createNotificationChannel(notificationChannel)
                        }
                        val intent = Intent(activity2, FirMaxSettingActivity::class.java)
                        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and
                        // refreshes its data on each call.
                        val pendingIntent = PendingIntent.getActivity(activity2, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        // The channel id must equal the one created above for the notification to
                        // be shown on API 26 and later.
                        val builder = NotificationCompat.Builder(activity2, "Smart Hero Running")
                        builder.setContentText(activity2.getString(R.string.mess_on_noti_run))
                        builder.setContentIntent(pendingIntent)
                        builder.setSmallIcon(R.drawable.ic_noti_small)
                        builder.setAutoCancel(true)
                        // decodeResource returns null when the resource can't be decoded as a
                        // bitmap; the check below then skips scaling and setLargeIcon receives
                        // null.
                        var bitmap = BitmapFactory.decodeResource(activity2.resources, R.mipmap.ic_launcher)
                        // Older platforms need the large icon scaled down to the allowed maximum size
                        if (bitmap != null && Build.VERSION.SDK_INT < 27) {
                            val resources = builder.mContext.resources
                            val maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width)
                            val maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height)
                            // Scales by the smaller of the two limit ratios so both sides fit and
                            // the aspect ratio holds; for example, a 200x100 icon with 64x64
                            // limits gives ratios 0.32 and 0.64, so min is 0.32 and the result is
                            // ceil(64.0) x ceil(32.0) = 64x32.
                            if (bitmap.width > maxWidth || bitmap.height > maxHeight) {
                                val widthLimit = maxWidth.toDouble()
                                // max(1, …) keeps the divisor at least 1, so a zero-sized side
                                // can't cause a division by zero.
                                val safeWidth = Math.max(1, bitmap.width).toDouble()
                                java.lang.Double.isNaN(widthLimit)
                                java.lang.Double.isNaN(safeWidth)
                                java.lang.Double.isNaN(widthLimit)
                                java.lang.Double.isNaN(safeWidth)
                                java.lang.Double.isNaN(widthLimit)
                                java.lang.Double.isNaN(safeWidth)
                                java.lang.Double.isNaN(widthLimit)
                                java.lang.Double.isNaN(safeWidth)
                                java.lang.Double.isNaN(widthLimit)
                                java.lang.Double.isNaN(safeWidth)
                                val widthScale = widthLimit / safeWidth
                                val heightLimit = maxHeight.toDouble()
                                val safeHeight = Math.max(1, bitmap.height).toDouble()
                                java.lang.Double.isNaN(heightLimit)
                                java.lang.Double.isNaN(safeHeight)
                                java.lang.Double.isNaN(heightLimit)
                                java.lang.Double.isNaN(safeHeight)
                                java.lang.Double.isNaN(heightLimit)
                                java.lang.Double.isNaN(safeHeight)
                                java.lang.Double.isNaN(heightLimit)
                                java.lang.Double.isNaN(safeHeight)
                                java.lang.Double.isNaN(heightLimit)
                                java.lang.Double.isNaN(safeHeight)
                                val min = Math.min(widthScale, heightLimit / safeHeight)
                                val width = bitmap.width.toDouble()
                                java.lang.Double.isNaN(width)
                                java.lang.Double.isNaN(width)
                                java.lang.Double.isNaN(width)
                                java.lang.Double.isNaN(width)
                                java.lang.Double.isNaN(width)
                                // ceil rounds up, so a side is never smaller than the exact
                                // product and a tiny floating-point excess can add one pixel.
                                val scaledWidth = Math.ceil(width * min).toInt()
                                val height = bitmap.height.toDouble()
                                java.lang.Double.isNaN(height)
                                java.lang.Double.isNaN(height)
                                java.lang.Double.isNaN(height)
                                java.lang.Double.isNaN(height)
                                java.lang.Double.isNaN(height)
                                // Passing true as the filter argument makes createScaledBitmap use
                                // bilinear filtering.
                                bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, Math.ceil(height * min).toInt(), true)
                            }
                        }
                        builder.setLargeIcon(bitmap)
                        val NOTIFICATION_ID = 2000
                        notificationManager.notify(NOTIFICATION_ID, builder.build())
                        // finishAffinity closes this activity and the ones below it in the same
                        // task; the return skips the rest of the click handling.
                        androidx.core.app.ActivityCompat.finishAffinity(activity2)
                        return
                    } else {
                        // Not ready: the activity is marked busy, which blocks the close branch,
                        // before checking whether the named package is installed.
                        var isInstall = false
                        activity2.busy = true
                        val packageManager = activity2.packageManager
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, which leaves isInstall false.
                            packageManager.getPackageInfo("com.dts.freefireth", 0)
                            isInstall = true
                        } catch (e: PackageManager.NameNotFoundException) {
                        }

                        if (isInstall) {
                            // The dialog helper is created once and then reused on later clicks;
                            // the settings below are applied only when it is created here.
                            if (activity2.helper == null) {
                                activity2.helper = LoadingState(activity2, "SmartDialogWorking")
                                activity2.helper!!.cancelable = false
                                activity2.helper!!.gravity = Gravity.CENTER
                                activity2.helper!!.animation = 9
                            }

                            val helper = activity2.helper
                            // Each click inflates a new content view and builds and shows a new
                            // dialog from the helper's builder.
                            helper!!.contentView = helper.activity.layoutInflater.inflate(R.layout.view_inwork_smart, null)
                            helper.builder.setView(helper.contentView)
                            helper.dialog = helper.builder.create()
                            helper.dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            helper.dialog.window!!.setGravity(Gravity.CENTER)
                            // A helper created here has animation 9, so it gets the PointAnimPopz
                            // style.
                            if (helper.animation == 0) {
                                helper.dialog.window!!.attributes.windowAnimations = R.style.PointAnimDefault
                            } else {
                                helper.dialog.window!!.attributes.windowAnimations = R.style.PointAnimPopz
                            }
                            helper.dialog.show()
                            // Both sides use the same dimension, so the dialog window is square;
                            // the size is set after show().
                            val height = helper.activity.resources.getDimensionPixelSize(R.dimen._310sdp)
                            val width = helper.activity.resources.getDimensionPixelSize(R.dimen._310sdp)
                            helper.dialog.window!!.setLayout(width, height)
                            // For a helper created here, cancelable is false, so the back key
                            // can't dismiss the dialog.
                            helper.dialog.setCancelable(helper.cancelable)
                            if (helper.gravity != 0) {
                                helper.dialog.window!!.setGravity(helper.gravity)
                            }

                            // A one-thread pool runs DelayedSettingRunnable off the UI thread;
                            // calling shutdown right after submit still lets the queued task run
                            // and then ends the thread, and busy stays true when this branch
                            // returns.
                            Executors.newFixedThreadPool(1).run {
                                submit(DelayedSettingRunnable(activity2))
                                shutdown()
                            }
                        } else {
                            // Package missing: busy is cleared again and the bottom note shows the
                            // not_accept text in red.
                            activity2.busy = false
                            activity2.binding.tvBottomNote.visibility = View.VISIBLE
                            activity2.binding.tvBottomNote.text = activity2.getString(R.string.not_accept)
                            // Resources.getColor without a theme is deprecated from API 23, so
                            // ContextCompat is used there.
                            if (Build.VERSION.SDK_INT >= 23) {
                                activity2.binding.tvBottomNote.setTextColor(ContextCompat.getColor(activity2, R.color.colorRed_500))
                            } else {
                                activity2.binding.tvBottomNote.setTextColor(activity2.resources.getColor(R.color.colorRed_500))
                            }
                        }

                        return
                    }
                }
            }
        }
    }

    /**
     * Reads and clears the flags under the lock, then touches the views outside it; only bit 0x2
     * has an effect, so a setActivity call (bit 0x1) merely clears its flag and leaves the
     * listeners attached.
     */
    override fun executeBindings() {
        val startClick: ThrottledClick
        val closeClick: ThrottledClick
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if ((dirtyFlags and 0x2) != 0L) {
            closeClick = closeListener
            this.logoView.setOnClickListener(closeClick)
            startClick = startListener
            this.button.setOnClickListener(startClick)
        }
    }

    /**
     * True while any dirty bit is set, that is from init or setActivity until the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this)   {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The activity is read at click time, so listeners attached earlier act on the newest value
     * without being attached again.
     */
    override fun setActivity(activity: FirMaxSettingActivity?) {
        this.activity = activity
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so no change ever asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps layout ids to indices in the array from mapBindings; each index matches a cast in
         * the primary constructor, so both must change together.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.title, 3)
            VIEW_IDS.put(R.id.scroll_main, 4)
            VIEW_IDS.put(R.id.sp_resolution, 5)
            VIEW_IDS.put(R.id.sp_style, 6)
            VIEW_IDS.put(R.id.sp_gr, 7)
            VIEW_IDS.put(R.id.sp_sh, 8)
            VIEW_IDS.put(R.id.sp_fps, 9)
            VIEW_IDS.put(R.id.sp_gpu, 10)
            VIEW_IDS.put(R.id.frame_native, 11)
            VIEW_IDS.put(R.id.opt_inter, 12)
            VIEW_IDS.put(R.id.ram_load, 13)
            VIEW_IDS.put(R.id.tv_bottom_note, 14)
            VIEW_IDS.put(R.id.view_load, 15)
            VIEW_IDS.put(R.id.spin_load, 16)
        }
    }

    /**
     * 17 is the array size, covering indices 0 to 16 as read by the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, VIEW_IDS)
    )
}
