/*
 * Launches a ViewModel coroutine whose failures go through one handler. The block runs in
 * viewModelScope, and onComplete runs in its finally. The handler shows a toast for
 * UnknownHostException and posts an event for TokenInvalidException, then passes the exception to
 * onError.
 */
package com.quadeto.msgvision.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.TokenInvalidEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.quadeto.msgvision.net.TokenInvalidException
import java.net.UnknownHostException
import util.Logger2
import util.ToastHelper
import org.greenrobot.eventbus.EventBus

/**
 * 启动协程并捕获异常
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((e: Throwable) -> Unit) = { },
    onComplete: (() -> Unit) = { }
) {
    // The handler gets only exceptions that leave this coroutine uncaught; cancellation is not
    // delivered to it.
    val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.log("CoroutineExceptionHandler e -> $exception")
            if (exception is UnknownHostException) {
                ToastHelper.show("网络似乎有一些小问题,请检查一下哦...")
            } else if (exception is TokenInvalidException) {
                // notify subscribers that the token is no longer valid
                EventBus.getDefault().post(TokenInvalidEvent())
            }
            // onError runs last, for every exception the handler receives, including the two cases
            // above.
            onError.invoke(exception)
        }
    }
    viewModelScope.launch(
        exceptionHandler,
        block = {
            try {
                block()
            } finally {
                // This runs inside the coroutine before a failure reaches the handler, so
                // onComplete comes before onError.
                onComplete.invoke()
            }
        }
    )
}
