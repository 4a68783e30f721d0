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
    /** The file's name without its extension, shown as the row's title. */
    val title2 = MutableLiveData(FileNameHelper.getBaseName(file.name))
    /**
     * The extension is uppercased with the locale from LocaleManager rather than the device
     * default locale.
     */
    val subtitle2 = MutableLiveData(
        FileNameHelper.getExtension(file.name).uppercase(LocaleManager.currentLocale)
    )
    val titleResId = type?.titleResId

    // The title is hidden when the attachment has no type
    val visibility = MutableLiveData(if (titleResId == null) View.GONE else View.VISIBLE)
    val uploadTask = SingleEventLiveData<FamilyAttachment>()

    /**
     * Called by the row's icon. The attachment emits itself as the event payload, so the observer
     * receives the attachment to act on.
     */
    fun onIconClick() { uploadTask.value = this }
}
