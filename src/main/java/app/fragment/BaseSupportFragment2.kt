/*
 * Fragment base class that implements e_2 and hands each overridden lifecycle callback and each
 * navigation call (start, pop, show or hide, replace, results) to one h_2 delegate built from this
 * fragment. Most hooks call super first and the delegate after, while onDestroy and onDestroyView
 * tell the delegate before super. Stack lookups go through static helpers on i_2, using either
 * this fragment's own FragmentManager or its child manager. onAttach stores the host activity as a
 * BaseActivity, so subclasses can read _mActivity only after attach.
 */
package app.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.quadeto.msgvision.base.BaseActivity
import me.yokeyword.fragmentation.anim.FragmentAnimator
import zc.e_2
import zc.h_2
import zc.i_2

open class BaseSupportFragment2 : Fragment(), e_2 {

    /**
     * Stays null until onAttach runs, and it is never cleared on detach.
     */
    var _mActivity: BaseActivity? = null
    /**
     * Built during construction, so it exists before any lifecycle callback forwards to it; the
     * navigation state is held by the delegate, not by this class.
     */
    val mDelegate: h_2 = h_2(this)
    /**
     * The e_2 overrides forward under different names. For example, b(Runnable) here calls the
     * delegate's a(Runnable), while a(Runnable) further down calls its b(Runnable), so the two
     * must not be swapped.
     */
    override fun b(runnable: Runnable?) {
        mDelegate.a(runnable)
    }

    override fun c(savedInstanceState: Bundle?) {
        mDelegate.c(savedInstanceState)
    }

    override fun d(): h_2 {
        return mDelegate
    }

    override fun e(): zc.b {
        return mDelegate.a()
    }

    override fun f(): FragmentAnimator {
        return mDelegate.e()
    }

    override fun i(): Boolean {
        return mDelegate.h()
    }

    override fun k() {
        mDelegate.o()
    }

    override fun n() {
        mDelegate.p()
    }

    /**
     * The delegate sees the restored state only after super has finished creating the
     * activity-level state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDelegate.a(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The delegate receives the activity before the cast below reads it back. A host that is
        // not a BaseActivity makes that cast throw ClassCastException during attach.
        mDelegate.a(activity)
        // 宿主Activity必须是BaseActivity
        _mActivity = mDelegate.b() as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDelegate.b(savedInstanceState)
    }

    /**
     * Whatever the delegate returns replaces the default animation, including null.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return mDelegate.a(transit, enter, nextAnim)
    }

    override fun onDestroy() {
        // The delegate runs before super, the reverse of the order used in onCreate.
        mDelegate.k()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Same reversed order as onDestroy: the delegate is told while the view still exists.
        mDelegate.l()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mDelegate.a(hidden)
    }

    override fun onPause() {
        super.onPause()
        mDelegate.m()
    }

    override fun onResume() {
        super.onResume()
        mDelegate.n()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate writes into the same outState after super has filled it.
        mDelegate.f(outState)
    }

    // 获取同栈内, 当前Frgament的前一个Fragment
    val preFragment: e_2
        get() = i_2.a(this)

    // 获取栈(类似FragmentMgr)的栈顶子Frgament.(可能是自身,可能是它的子Fragment)
    val topChildFragment: e_2
        get() = i_2.c(this.childFragmentManager)

    /**
     * Forwarded after super, so the fragment's own visibility flag is already updated when the
     * delegate sees it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mDelegate.b(isVisibleToUser)
    }

    /**
     * 获取Stack内的顶层Fragment(可能是它自己,可能是它的子Fragment)
     */
    val topFragment: e_2
        get() = i_2.c(fragmentManager!!)

    override fun a(runnable: Runnable?) {
        mDelegate.b(runnable)
    }

    override fun b(): FragmentAnimator {
        return mDelegate.j()
    }

    fun startWithPop(toFragment: e_2) {
        mDelegate.e(toFragment)
    }

    override fun d(savedInstanceState: Bundle?) {
        mDelegate.d(savedInstanceState)
    }

    override fun a(animator: FragmentAnimator?) {
        mDelegate.a(animator)
    }

    /**
     * Unlike c and d, which reach delegate methods of the same name, b(Bundle) goes to the
     * delegate's g.
     */
    override fun b(savedInstanceState: Bundle?) {
        mDelegate.g(savedInstanceState)
    }

    override fun a(): Boolean {
        return mDelegate.i()
    }

    fun start(toFragment: e_2) {
        mDelegate.b(toFragment)
    }

    override fun a(resultCode: Int, bundle: Bundle?) {
        mDelegate.a(resultCode, bundle)
    }

    fun startForResult(toFragment: e_2, requestCode: Int) {
        mDelegate.d(toFragment, requestCode)
    }

    override fun a(requestCode: Int, resultCode: Int, data: Bundle?) {
        mDelegate.a(requestCode, resultCode, data)
    }

    /**
     * Takes a class rather than an instance, so the pop target is found by type within the stack.
     */
    fun startWithPopTo(target: Class<*>, includeTargetFragment: Boolean) {
        mDelegate.b(target, includeTargetFragment)
    }

    override fun a(args: Bundle?) {
        mDelegate.e(args)
    }

    fun startWithPopToAfter(
        target: Class<*>,
        includeTargetFragment: Boolean,
        afterPopTransactionRunnable: Runnable
    ) {
        mDelegate.b(target, includeTargetFragment, afterPopTransactionRunnable)
    }

    fun hideSoftInput(view: View) {
        mDelegate.b(view)
    }

    /**
     * Same as the three-argument overload, plus a popAnim value that is passed through unchanged.
     */
    fun startWithPopToAfter(
        target: Class<*>,
        includeTargetFragment: Boolean,
        afterPopTransactionRunnable: Runnable,
        popAnim: Int
    ) {
        mDelegate.b(
            target,
            includeTargetFragment,
            afterPopTransactionRunnable,
            popAnim
        )
    }

    fun replaceFragment(@IdRes containerId: Int, toFragment: e_2) {
        mDelegate.a(containerId, toFragment)
    }

    fun <T : e_2> findFragment(fragmentClass: Class<T>): T {
        // fragmentManager!! throws NullPointerException when the fragment is not attached to a
        // manager; the result type is declared non-null.
        return i_2.a(fragmentManager!!, fragmentClass)
    }

    fun replaceFragmentWithAnim(
        containerId: Int,
        toFragment: e_2,
        addToBackStack: Boolean,
        allowAnim: Boolean
    ) {
        mDelegate.a(containerId, toFragment, addToBackStack, allowAnim)
    }

    fun loadMultiRootFragment(
        containerId: Int,
        showPosition: Int,
        vararg toFragments: e_2
    ) {
        // The spread operator passes the vararg array on as separate arguments.
        mDelegate.a(containerId, showPosition, *toFragments)
    }

    /**
     * show一个Fragment
     *
     * @param showFragment        需要show的Fragment
     */
    fun showFragment(showFragment: e_2) {
        mDelegate.a(showFragment)
    }

    fun showHideFragment(
        showFragment: e_2,
        hideFragment: e_2
    ) {
        mDelegate.a(showFragment, hideFragment)
    }

    fun setResult(toFragment: e_2, resultCode: Int) {
        mDelegate.a(toFragment, resultCode)

    }

    /**
     * Takes both the fragment that should receive the result and the class to pop back to.
     */
    fun popToAndSetResult(
        toFragment: e_2,
        target: Class<*>,
        includeTargetFragment: Boolean
    ) {
        mDelegate.a(toFragment, target, includeTargetFragment)

    }

    fun popToFragment(target: e_2, includeTargetFragment: Boolean) {
        mDelegate.b(target, includeTargetFragment)
    }

    fun popTo(target: Class<*>, includeTargetFragment: Boolean) {
        mDelegate.a(target, includeTargetFragment)
    }

    fun popToAfter(
        target: Class<*>,
        includeTargetFragment: Boolean,
        afterPopTransactionRunnable: Runnable
    ) {
        mDelegate.a(target, includeTargetFragment, afterPopTransactionRunnable)
    }

    fun popToAfterDelayed(
        target: Class<*>,
        includeTargetFragment: Boolean,
        afterPopTransactionRunnable: Runnable,
        popAnim: Int
    ) {
        mDelegate.a(
            target,
            includeTargetFragment,
            afterPopTransactionRunnable,
            popAnim
        )
    }

    /**
     * pop, popChild and popQuiet each call a separate delegate method.
     */
    fun pop() {
        mDelegate.g()
    }

    fun popChild() {
        mDelegate.q()
    }

    fun popQuiet() {
        mDelegate.r()
    }

    fun <T : e_2> findChildFragment(fragmentClass: Class<T>): T? {
        // Searches the child manager and, unlike findFragment, may return null.
        return i_2.a(childFragmentManager, fragmentClass)
    }
}
