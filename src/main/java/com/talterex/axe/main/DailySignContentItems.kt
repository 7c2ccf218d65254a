/*
 * Declares DailySignContentItems, a class with no members or state.
 */
package com.talterex.axe.main

class DailySignContentItems
