package app.update

import android.app.AlertDialog
import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.Observer

/** Shows a loading dialog while the value is true. */
class LoadingObserver(context: Context) : Observer<Boolean> {
    /**
     * Not cancelable, so the dialog stays up until the observed value turns false.
     */
    private val dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).create()

    override fun onChanged(loading: Boolean) {
        if (loading) dialog.show() else dialog.dismiss()
    }
}
