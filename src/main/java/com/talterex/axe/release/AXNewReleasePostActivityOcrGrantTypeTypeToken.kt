package com.talterex.axe.release

import com.google.gson.reflect.TypeToken

/**
 * Type token of an inlined generic get in AXNewReleasePostActivity.ocrPicture.
 */
public class AXNewReleasePostActivityOcrGrantTypeTypeToken : TypeToken<String>()
