// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper 2.8.0, not served):
// the guideline modes the callers pass to CropImage.ActivityBuilder.setGuidelines.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
