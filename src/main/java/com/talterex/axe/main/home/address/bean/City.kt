/*
 * Plain city record; CityList indexes cities by the first letter of nameEn, so nameEn must not be
 * empty.
 */
package com.talterex.axe.main.home.address.bean

class City(val areaId: String, val nameCn: String, val nameEn: String) {

}
