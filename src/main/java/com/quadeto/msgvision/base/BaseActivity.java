package com.quadeto.msgvision.base;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Metadata;

import androidx.annotation.DrawableRes;

import java.util.Arrays;
import java.util.HashMap;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0012\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B\u0005¢\u0006\u0002\u0010\u0003J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J%\u0010\f\u001a\u0004\u0018\u0001H\r\"\b\b\u0000\u0010\r*\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H\r0\u0010¢\u0006\u0002\u0010\u0011J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0005H\u0016J\u0006\u0010\u0015\u001a\u00020\u000eJ/\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00192\u0012\u0010\u001b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000e0\u001c\"\u00020\u000e¢\u0006\u0002\u0010\u001dJ\u0016\u0010\u001e\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001f\u001a\u00020\u000eJ&\u0010\u001e\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001f\u001a\u00020\u000e2\u0006\u0010 \u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u0007J\b\u0010\"\u001a\u00020\u0017H\u0016J\b\u0010#\u001a\u00020\u0017H\u0016J\u0012\u0010$\u001a\u00020\u00172\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\b\u0010'\u001a\u00020\u0013H\u0016J\b\u0010(\u001a\u00020\u0017H\u0014J\u0012\u0010)\u001a\u00020\u00172\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\u0006\u0010*\u001a\u00020\u0017J\u001a\u0010+\u001a\u00020\u00172\n\u0010,\u001a\u0006\u0012\u0002\b\u00030\u00102\u0006\u0010-\u001a\u00020\u0007J\"\u0010+\u001a\u00020\u00172\n\u0010,\u001a\u0006\u0012\u0002\b\u00030\u00102\u0006\u0010-\u001a\u00020\u00072\u0006\u0010.\u001a\u00020/J*\u0010+\u001a\u00020\u00172\n\u0010,\u001a\u0006\u0012\u0002\b\u00030\u00102\u0006\u0010-\u001a\u00020\u00072\u0006\u0010.\u001a\u00020/2\u0006\u00100\u001a\u00020\u0019J\u0012\u00101\u001a\u00020\u00172\b\u00102\u001a\u0004\u0018\u00010/H\u0016J\u0016\u00103\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000e2\u0006\u0010 \u001a\u00020\u0007J\u0010\u00104\u001a\u00020\u00172\b\b\u0001\u00105\u001a\u00020\u0019J\u0012\u00106\u001a\u00020\u00172\b\u00107\u001a\u0004\u0018\u00010\u0013H\u0016J\u000e\u00108\u001a\u00020\u00172\u0006\u00109\u001a\u00020\u000eJ\u0016\u00108\u001a\u00020\u00172\u0006\u00109\u001a\u00020\u000e2\u0006\u0010:\u001a\u00020\u000eJ\u000e\u0010;\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000eJ\u0016\u0010;\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000e2\u0006\u0010<\u001a\u00020\u0019J\u0016\u0010=\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000e2\u0006\u0010>\u001a\u00020\u0019J\u000e\u0010?\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000eJ\"\u0010@\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020\u000e2\n\u0010,\u001a\u0006\u0012\u0002\b\u00030\u00102\u0006\u0010-\u001a\u00020\u0007R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006A"},
   d2 = {"Lcom/quadeto/msgvision/base/BaseActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "Lme/yokeyword/fragmentation/ISupportActivity;", "()V", "mDelegate", "Lme/yokeyword/fragmentation/SupportActivityDelegate;", "dispatchTouchEvent", "", "ev", "Landroid/view/MotionEvent;", "extraTransaction", "Lme/yokeyword/fragmentation/ExtraTransaction;", "findFragment", "T", "Lme/yokeyword/fragmentation/ISupportFragment;", "fragmentClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Lme/yokeyword/fragmentation/ISupportFragment;", "getFragmentAnimator", "Lme/yokeyword/fragmentation/anim/FragmentAnimator;", "getSupportDelegate", "getTopFragment", "loadMultipleRootFragment", "", "containerId", "", "showPosition", "toFragments", "", "(II[Lme/yokeyword/fragmentation/ISupportFragment;)V", "loadRootFragment", "toFragment", "addToBackStack", "allowAnimation", "onBackPressed", "onBackPressedSupport", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateFragmentAnimator", "onDestroy", "onPostCreate", "pop", "popTo", "targetFragmentClass", "includeTargetFragment", "afterPopTransactionRunnable", "Ljava/lang/Runnable;", "popAnim", "post", "runnable", "replaceFragment", "setDefaultFragmentBackground", "backgroundRes", "setFragmentAnimator", "fragmentAnimator", "showHideFragment", "showFragment", "hideFragment", "start", "launchMode", "startForResult", "requestCode", "startWithPop", "startWithPopTo", "app_xiaomiRelease"}
)
public class BaseActivity extends AppCompatActivity implements ISupportActivity {
   public final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
   public HashMap viewCache;

   public final void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
      this.mDelegate.setDefaultFragmentBackground(backgroundRes);
   }

   @Override
   public void setFragmentAnimator(@Nullable FragmentAnimator fragmentAnimator) {
      this.mDelegate.setFragmentAnimator(fragmentAnimator);
   }

   @Override
   @NotNull
   public FragmentAnimator onCreateFragmentAnimator() {
      FragmentAnimator animator = this.mDelegate.onCreateFragmentAnimator();
      Intrinsics.checkExpressionValueIsNotNull(animator, "mDelegate.onCreateFragmentAnimator()");
      return animator;
   }

   @Override
   public void onBackPressed() {
      this.mDelegate.onBackPressed();
   }

   @Override
   public void onBackPressedSupport() {
      this.mDelegate.onBackPressedSupport();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.mDelegate.onCreate(savedInstanceState);
   }

   @Override
   public void onPostCreate(@Nullable Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      this.mDelegate.onPostCreate(savedInstanceState);
   }

   @Override
   public void onDestroy() {
      this.mDelegate.onDestroy();
      super.onDestroy();
   }

   public final void pop() {
      this.mDelegate.pop();
   }

   @NotNull
   public final ISupportFragment getTopFragment() {
      ISupportFragment topFragment = SupportHelper.getTopFragment(this.getSupportFragmentManager());
      Intrinsics.checkExpressionValueIsNotNull(topFragment, "SupportHelper.getTopFrag…t(supportFragmentManager)");
      return topFragment;
   }

   public final void loadRootFragment(int containerId, @NotNull ISupportFragment toFragment) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.loadRootFragment(containerId, toFragment);
   }

   public final void loadRootFragment(int containerId, @NotNull ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
   }

   public final void loadMultipleRootFragment(int containerId, int showPosition, @NotNull ISupportFragment... toFragments) {
      Intrinsics.checkParameterIsNotNull(toFragments, "toFragments");
      this.mDelegate.loadMultipleRootFragment(containerId, showPosition, Arrays.copyOf(toFragments, toFragments.length));
   }

   public final void showHideFragment(@NotNull ISupportFragment showFragment) {
      Intrinsics.checkParameterIsNotNull(showFragment, "showFragment");
      this.mDelegate.showHideFragment(showFragment);
   }

   public final void showHideFragment(@NotNull ISupportFragment showFragment, @NotNull ISupportFragment hideFragment) {
      Intrinsics.checkParameterIsNotNull(showFragment, "showFragment");
      Intrinsics.checkParameterIsNotNull(hideFragment, "hideFragment");
      this.mDelegate.showHideFragment(showFragment, hideFragment);
   }

   public final void start(@NotNull ISupportFragment toFragment, int launchMode) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.start(toFragment, launchMode);
   }

   public final void replaceFragment(@NotNull ISupportFragment toFragment, boolean addToBackStack) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.replaceFragment(toFragment, addToBackStack);
   }

   public final void startWithPop(@NotNull ISupportFragment toFragment) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.startWithPop(toFragment);
   }

   public final void startWithPopTo(@NotNull ISupportFragment toFragment, @NotNull Class<?> targetFragmentClass, boolean includeTargetFragment) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      Intrinsics.checkParameterIsNotNull(targetFragmentClass, "targetFragmentClass");
      this.mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
   }

   public final void startForResult(@NotNull ISupportFragment toFragment, int requestCode) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.startForResult(toFragment, requestCode);
   }

   public final void popTo(@NotNull Class<?> targetFragmentClass, boolean includeTargetFragment) {
      Intrinsics.checkParameterIsNotNull(targetFragmentClass, "targetFragmentClass");
      this.mDelegate.popTo(targetFragmentClass, includeTargetFragment);
   }

   public final void popTo(@NotNull Class<?> targetFragmentClass, boolean includeTargetFragment, @NotNull Runnable afterPopTransactionRunnable) {
      Intrinsics.checkParameterIsNotNull(targetFragmentClass, "targetFragmentClass");
      Intrinsics.checkParameterIsNotNull(afterPopTransactionRunnable, "afterPopTransactionRunnable");
      this.mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
   }

   public final void popTo(@NotNull Class<?> targetFragmentClass, boolean includeTargetFragment, @NotNull Runnable afterPopTransactionRunnable, int popAnim) {
      Intrinsics.checkParameterIsNotNull(targetFragmentClass, "targetFragmentClass");
      Intrinsics.checkParameterIsNotNull(afterPopTransactionRunnable, "afterPopTransactionRunnable");
      this.mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
   }

   @Nullable
   public final <T extends ISupportFragment> T findFragment(@NotNull Class<T> fragmentClass) {
      Intrinsics.checkParameterIsNotNull(fragmentClass, "fragmentClass");
      return SupportHelper.findFragment(this.getSupportFragmentManager(), fragmentClass);
   }

   @Override
   @NotNull
   public ExtraTransaction extraTransaction() {
      ExtraTransaction transaction = this.mDelegate.extraTransaction();
      Intrinsics.checkExpressionValueIsNotNull(transaction, "mDelegate.extraTransaction()");
      return transaction;
   }

   @Override
   @NotNull
   public FragmentAnimator getFragmentAnimator() {
      FragmentAnimator animator = this.mDelegate.getFragmentAnimator();
      Intrinsics.checkExpressionValueIsNotNull(animator, "mDelegate.fragmentAnimator");
      return animator;
   }

   @Override
   public void post(@Nullable Runnable runnable) {
      this.mDelegate.post(runnable);
   }

   public final void start(@NotNull ISupportFragment toFragment) {
      Intrinsics.checkParameterIsNotNull(toFragment, "toFragment");
      this.mDelegate.start(toFragment);
   }

   @Override
   public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
      return this.mDelegate.dispatchTouchEvent(ev) ? true : super.dispatchTouchEvent(ev);
   }

   @Override
   @NotNull
   public SupportActivityDelegate getSupportDelegate() {
      return this.mDelegate;
   }

   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }
}
