package com.talterex.axe.main.home.address.bean

import java.util.Locale

class CityList(var list: MutableList<City>? = null) {

    // Upper-case first letter of the English name -> index of the first city starting with it
    private val positionList: MutableMap<String, Int> = mutableMapOf()

    fun computePosition() {
        this.list?.let {
            for (i in it.indices) {
                // Throws on an empty nameEn.
                val firstLetter = it[i].nameEn.substring(0, 1).uppercase(Locale.getDefault())
                if (!positionList.containsKey(firstLetter)) {
                    positionList[firstLetter] = i
                }
            }
        }
    }

    fun getPositionByLetter(letter: String): Int {
        // Unknown letters fall back to 0, the first city; lookups need upper case.
        return positionList[letter] ?: 0
    }



}
