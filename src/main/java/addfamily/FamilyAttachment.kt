package addfamily

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.AddFamilyAttachmentType
import app.core.SingleEventLiveData
import fileutil.FileNameHelper
import java.io.File
import app.core2.LocaleManager

class FamilyAttachment(val type: AddFamilyAttachmentType? = null, val file: File) :
    BaseViewModel() {
    val fileName = MutableLiveData(FileNameHelper.getBaseName(file.name))
    /**
     * The extension is uppercased with the locale from LocaleManager rather than the device
     * default locale.
     */
    val extension = MutableLiveData(
        FileNameHelper.getExtension(file.name).uppercase(LocaleManager.currentLocale)
    )
    val titleResId = type?.titleResId

    // The title is hidden when the attachment has no type
    val visibility = MutableLiveData(if (titleResId == null) View.GONE else View.VISIBLE)
    val uploadTask = SingleEventLiveData<FamilyAttachment>()

    /**
     * The attachment emits itself as the event payload, so the observer receives the file to
     * upload.
     */
    fun startUpload() { uploadTask.value = this }
}
