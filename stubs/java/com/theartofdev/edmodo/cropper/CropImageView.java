// Stand-in for the image cropper library's crop view: only the option enums the app passes to the builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { ON, OFF, ON_TOUCH }

    public enum CropShape { RECTANGLE, OVAL }
}
