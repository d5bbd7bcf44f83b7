// Stand-in for Google Mobile Ads' RequestConfiguration: an immutable value (child-directed tag, test
// device ids) with a builder; loads log it.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    /**
     * Only these two values are kept; the library class also carries a maximum ad content rating
     * and an under-age-of-consent tag, whose builder setters this stub lacks.
     */
    private final int tagForChildDirectedTreatment;
    private final List<String> testDeviceIds;

    private RequestConfiguration(int tag, List<String> ids) {
        tagForChildDirectedTreatment = tag;
        testDeviceIds = ids;
    }

    public Builder toBuilder() {
        return new Builder()
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setTestDeviceIds(testDeviceIds);
    }

    @Override
    public String toString() {
        return "childDirected=" + tagForChildDirectedTreatment + " testDeviceIds=" + testDeviceIds;
    }

    public static class Builder {
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private List<String> testDeviceIds = List.of();

        public Builder setTagForChildDirectedTreatment(int tag) {
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids == null ? List.of() : List.copyOf(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tagForChildDirectedTreatment, testDeviceIds);
        }
    }
}
