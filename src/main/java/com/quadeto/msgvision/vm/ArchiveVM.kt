/*
 * Fetches the user archive through the repository and posts non-null results to archiveResult;
 * showLoading and hideLoading set the inherited loading flag for callers to wrap work.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.Archive
import util.Logger2

class ArchiveVM : BaseViewModel() {

    val archiveResult = MutableLiveData<Archive>()

    fun getUserArchive() {
        launch({
            val archiveResponse = FenriViaRepository.fetchUserArchive()
            if (archiveResponse != null) {
                archiveResult.value = archiveResponse
            }
        }, {
            // The error is only logged, and archiveResult keeps its previous value.
            Logger2.log("PdfFileVM getUserArchive error")
        })
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }
}
