/*
 * The state of a load: in progress, done, or failed with a message.
 */
package com.quadeto.msgvision.net

sealed class LoadState {
    class Loading : LoadState()
    class Success : LoadState()
    class Error(val message: String) : LoadState()
}
