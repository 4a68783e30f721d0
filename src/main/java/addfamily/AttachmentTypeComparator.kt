package addfamily

import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.AddFamilyAttachmentType

/**
 * A [Comparator] that establishes a priority order for [FamilyAttachment] objects based on their [AddFamilyAttachmentType].
 */
class AttachmentTypeComparator : Comparator<FamilyAttachment> {
    /**
     * compareValues orders null before any value, so attachments with a null type sort first.
     */
    override fun compare(o1: FamilyAttachment, o2: FamilyAttachment): Int {
        return compareValues(
            o1.type?.sortOrder(),
            o2.type?.sortOrder()
        )
    }
}
