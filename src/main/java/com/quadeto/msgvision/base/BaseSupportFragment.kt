/*
 * A base fragment that inflates the layout a subclass names and puts a touch listener on its root
 * view to hide the soft keyboard when a tap lands outside chosen input fields. It also wraps
 * AndPermission runtime requests with a rationale and, for permanently denied permissions, a
 * dialog leading to the system settings page. It enables ImmersionBar each time the fragment
 * becomes visible. Subclasses supply layoutRes and may override filterViewByIds and
 * hideSoftByEditViewIds. On a down event the filtered views are checked first, then the focused
 * EditText ids, and only then is the keyboard hidden and focus cleared.
 */
package com.quadeto.msgvision.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import app.update.LoadingObserver
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import com.quadeto.msgvision.util.Constants
import util.Logger2
import com.quadeto.msgvision.util.RuntimeRationale
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yanzhenjie.permission.runtime.PermissionRequest
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseSupportFragment : SupportFragment() {

    /**
     * 是否 ImmersionBar 的初始化
     *
     * @return 默认开启，子类可重写此方法
     */
    open fun isImmersionBarEnabled(): Boolean = true

    /**
     * 触屏时不隐藏软键盘的 View
     */
    open fun filterViewByIds(): Array<View>? = null

    /**
     * 根据UI隐藏软键盘
     *
     * @return IdRes
     */
    open fun hideSoftByEditViewIds(): IntArray? = null


    /**
     * Inflated without attaching to the container in onCreateView, so it must name a valid layout
     * resource.
     */
    protected abstract val layoutRes: Int

    /**
     * Subclasses set true or false here, and LoadingObserver starts watching it only after the
     * enter animation ends. Because LiveData replays its latest value to a new observer, a value
     * set earlier still arrives once observing starts.
     */
    protected val loading = MutableLiveData<Boolean>()
    val rationale = RuntimeRationale()

    /**
     * Resolves to the runtime subclass's simple name, not this base class, and is used to label
     * the onPause and onResume logs.
     */
    val viewName: String by lazy {
        this::class.java.simpleName
    }

    /**
     * Builds the request but does not start it, so the caller must add onGranted if needed and
     * call start(). When AndPermission reports an always-denied permission among those denied, the
     * settings dialog is shown, using the host activity when context is null.
     */
    fun perEnsure(vararg permissions: String): PermissionRequest {
        return AndPermission.with(this).runtime().permission(permissions)
            .rationale(rationale)
            .onDenied(Action<List<String>> { denied ->
                if (AndPermission.hasAlwaysDeniedPermission(context, denied)) {
                    showSettingDialog(context ?: _mActivity, denied)
                }
            })
    }


    /**
     * Same denial handling as above, but the request starts at once and the granted permissions
     * are passed to the callback.
     */
    fun perEnsure(vararg permissions: String, granted: (List<String>) -> Unit) {
        AndPermission.with(this).runtime().permission(permissions)
            .rationale(rationale)
            .onGranted(granted)
            .onDenied(Action<List<String>> {
                if (AndPermission.hasAlwaysDeniedPermission(context, it)) {
                    showSettingDialog(context ?: _mActivity, it)
                }
            }).start()
    }

    fun showSettingDialog(context: Context, permissions: List<String>) {
        // The permission names are made readable and joined one per line into the rationale
        // message.
        val message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)))
        AlertDialog.Builder(context)
            .setTitle(R.string.title_rationale_dialog).setMessage(message)
            .setPositiveButton(R.string.setting) { _, _ -> setPermission() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun setPermission() {
        // The result comes back through onActivityResult under this request code, where it is only
        // logged and permissions are not checked again.
        AndPermission.with(this).runtime().setting().start(Constants.REQUEST_CODE_SETTING)
    }

    protected open fun initImerssionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
    }


    //----------------------------------------------------------------------------------------------
    // Android Life Cycle
    //----------------------------------------------------------------------------------------------

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This runs on every visibility change, so the bar settings are applied again when the
        // user returns from another fragment.
        if (isImmersionBarEnabled()) initImerssionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.REQUEST_CODE_SETTING -> Logger2.log("come back from system's permission page...")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener gets a down event only when no child view consumed it, so in practice it
        // reacts to taps on blank areas. Returning true consumes the down event.
        return inflater.inflate(layoutRes, container, false).also { view ->
            //点击空白处隐藏软键盘
            view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    Logger2.log("BaseSupportFrag 点击空白 ==> 隐藏软键盘")
                    // 点击的是不隐藏键盘的View，直接return，不做隐藏键盘的操作
                    if (isTouchFilteredView(filterViewByIds(), event)) {
                        return@setOnTouchListener true
                    }
                    // The override is called several times per touch, so it should return the same
                    // ids each time.
                    if (hideSoftByEditViewIds() != null && hideSoftByEditViewIds()?.isEmpty() != true) {
                        if (this.isFocuseEditText(activity?.currentFocus, hideSoftByEditViewIds())) {
                            // For example, with ids [A] and EditText A focused, a tap inside A's
                            // screen bounds keeps the keyboard open. A tap elsewhere hides it and
                            // clears A's focus.
                            if (isTouchFilteredView(view, hideSoftByEditViewIds(), event)) {
                                // 点击的是当前获得焦点的输入框，不做隐藏键盘操作
                                return@setOnTouchListener true
                            } else {
                                this.hideSoftInput()
                                this.clearVeiwFocus(activity?.currentFocus, hideSoftByEditViewIds())
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
                // Any other action, or a down event that matched no case, is left unconsumed.
                false
            }
        }
    }

    override fun onPause() {
        Logger2.log("$viewName onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("$viewName onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        //loading
        loading.observe(this, LoadingObserver(context ?: _mActivity))
    }

    /**
     * 判断获得焦点的view是否是指定id的EditText
     *
     * @param focusedView 当前获得焦点的view
     * @param ids         EditText的id
     * @return true，是获得焦点的editText, false，不是获得焦点的editText
     */
    fun isFocuseEditText(focusedView: View?, ids: IntArray?): Boolean {
        // Only an EditText can match. A focused view of another type returns false even when its
        // id is in the list.
        if (focusedView is EditText && ids != null) {
            for (id in ids) {
                if (focusedView.id == id) return true
            }
        }

        return false
    }

    /**
     * Runs the same decision as the root touch listener for any view a subclass attaches it to. v
     * is the root under which the EditText ids are looked up.
     */
    fun handleTouchEvent(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            Logger2.log("BaseSupportFrag 点击空白 ==> 隐藏软键盘")

            // 点击的是不隐藏键盘的View，直接return，不做隐藏键盘的操作
            if (isTouchFilteredView(filterViewByIds(), event)) return true
            if (hideSoftByEditViewIds() != null && hideSoftByEditViewIds()?.isEmpty() != true) {
                if (isFocuseEditText(activity?.currentFocus, hideSoftByEditViewIds())) {
                    if (isTouchFilteredView(v, hideSoftByEditViewIds(), event)) {
                        // 点击的是当前获得焦点的输入框，不做隐藏键盘操作
                        return true
                    } else {
                        hideSoftInput()
                        clearVeiwFocus(activity?.currentFocus, hideSoftByEditViewIds())
                        return true
                    }
                }
            }
        }

        return false
    }


    fun isTouchFilteredView(views: Array<View>?, event: MotionEvent): Boolean {
        views?.run {
            if (views.isEmpty()) return false
            val location = IntArray(2)
            // Every view in the array is hit-tested. The bounds are screen coordinates, and so are
            // event.rawX and event.rawY.
            for (view in views) {
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]

                // The comparisons are strict, so a touch exactly on an edge misses. For a view at
                // (100, 200) that is 50 wide, rawX must lie strictly between 100 and 150.
                if (event.rawX > x && event.rawX < x + view.width && event.rawY > y && event.rawY < y + view.height) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * 根据EditText的id判断event是否在触摸某个EditText范围内
     *
     * @param contentView 用于查找EditText的view
     * @param ids         某些EditTextId
     * @param event       触摸
     * @return 触摸点在view范围内，返回true，否则返回false
     */
    fun isTouchFilteredView(contentView: View, @IdRes ids: IntArray?, event: MotionEvent): Boolean {
        ids?.run {
            if (this.isEmpty()) return false
            val location = intArrayOf(0, 0)
            for (id in ids) {
                // An id with no view under contentView is skipped rather than ending the search.
                val view = contentView.findViewById<View>(id) ?: continue
                view.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = left + view.width
                val bottom = top + view.height
                // The bounds and event.rawX / event.rawY are screen coordinates. Every id that
                // resolves to a view is tested; ids not found under contentView are skipped.
                if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * 根据Id清除View的焦点
     *
     * @param view 当前获得焦点的view
     * @param ids  所要操作的若干个view的id
     */
    fun clearVeiwFocus(view: View?, ids: IntArray?) {
        // Focus is cleared only when the focused view's own id is in the list. Matching stops at
        // the first hit, so duplicate ids make no difference.
        if (view == null || ids == null) {
            return
        }
        ids?.run {
            if (this.isNotEmpty()) {
                for (id in ids) {
                    if (view.id == id) {
                        view.clearFocus()
                        break
                    }
                }
            }
        }


    }

}
