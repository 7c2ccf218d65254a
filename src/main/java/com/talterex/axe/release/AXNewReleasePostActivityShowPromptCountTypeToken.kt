package com.talterex.axe.release

import com.google.gson.reflect.TypeToken

/**
 * Type token of an inlined generic get in a property initializer of AXNewReleasePostActivity.
 */
public class AXNewReleasePostActivityShowPromptCountTypeToken : TypeToken<Int>()
