/*
 * Holds the fixed sample rows for a name-entry guide, each an EnterNameSampleData built from two
 * Android string resource ids and a boolean. The constructor fills every field once. The getters
 * hand back those same objects by section and row, so repeated calls return identical instances.
 * Nothing changes after construction.
 */
package com.prinodex.mazu.ui.common;

import app.base.BaseViewModel;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.data.model.common.EnterNameSampleData;

public final class NameFieldSamples extends BaseViewModel {
    private final EnterNameSampleData titleMs;
    private final EnterNameSampleData titleMr;
    private final EnterNameSampleData givenNameExample;
    private final EnterNameSampleData givenNameSample;
    private final EnterNameSampleData firstNameUnknown;
    private final EnterNameSampleData familyNameExample;
    private final EnterNameSampleData givenNameFamilyExample;
    private final EnterNameSampleData lastNameUnknown;
    private final EnterNameSampleData familyNameSingleLetter;
    private final EnterNameSampleData givenName;
    private final EnterNameSampleData middleFamilyName;
    private final EnterNameSampleData middleName;

    // The guide has four sections of three rows: a title row, then a family-name row and a
    // given-name row. The first three sections show the same title row.
    public final EnterNameSampleData getSharedSample() {
        return this.titleMs;
    }

    /**
     * The first section's family-name row uses the family-name example string.
     */
    public final EnterNameSampleData getFirstSectionMiddleSample() {
        return this.familyNameExample;
    }

    public final EnterNameSampleData getFirstSectionLastSample() {
        return this.givenName;
    }

    /**
     * This row pairs the required family-name label with the given-name example string, whatever
     * the field name suggests.
     */
    public final EnterNameSampleData getSecondSectionMiddleSample() {
        return this.givenNameExample;
    }

    public final EnterNameSampleData getSecondSectionLastSample() {
        return this.firstNameUnknown;
    }

    /**
     * The third section pairs the family-name label with the single-letter family-name example,
     * and the given-name label with the last-name-unknown string.
     */
    public final EnterNameSampleData getThirdSectionMiddleSample() {
        return this.familyNameSingleLetter;
    }

    public final EnterNameSampleData getThirdSectionLastSample() {
        return this.lastNameUnknown;
    }

    /**
     * Replaces the shared title row in the fourth section: same required-title label and third
     * argument as titleMs, but the Mr example string.
     */
    public final EnterNameSampleData getFourthSectionFirstSample() {
        return this.titleMr;
    }

    /**
     * The fourth section's rows use the middle-family-name and middle-name example strings, under
     * the family-name and given-name labels.
     */
    public final EnterNameSampleData getFourthSectionMiddleSample() {
        return this.middleFamilyName;
    }

    public final EnterNameSampleData getFourthSectionLastSample() {
        return this.middleName;
    }

    public NameFieldSamples() {
        super();
        this.titleMs = new EnterNameSampleData(R.string.lb_required_title, R.string.lb_title_ms, true);
        this.titleMr = new EnterNameSampleData(R.string.lb_required_title, R.string.lb_title_mr, true);
        // The remaining samples all pass false. Each pairs a required-field label with an example
        // string, and several example strings appear under both the given-name and the
        // family-name labels.
        this.givenNameExample = new EnterNameSampleData(R.string.lb_required_family_name, R.string.lb_given_name_example, false);
        this.givenNameSample = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_given_name_example, false);
        this.firstNameUnknown = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_first_name_unknown, false);
        this.familyNameExample = new EnterNameSampleData(R.string.lb_required_family_name, R.string.lb_family_name_example, false);
        this.givenNameFamilyExample = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_family_name_example, false);
        this.lastNameUnknown = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_last_name_unknown, false);
        this.familyNameSingleLetter = new EnterNameSampleData(R.string.lb_required_family_name, R.string.lb_family_name_single_letter_example, false);
        // Same three arguments as givenNameSample, but built as a separate object;
        // getFirstSectionLastSample returns this one.
        this.givenName = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_given_name_example, false);
        this.middleFamilyName = new EnterNameSampleData(R.string.lb_required_family_name, R.string.lb_middle_family_name_example, false);
        this.middleName = new EnterNameSampleData(R.string.lb_required_given_name, R.string.lb_middle_name_example, false);
    }
}
