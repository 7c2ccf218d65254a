/*
 * Names each supported push channel, pairing every constant with its lowercase brand string.
 */
package com.seltezo.pushlibrary.model;

public enum PushTargetEnum {
    JPUSH("jpush"), GETUI("getui"), XIAOMI("xiaomi"), HUAWEI("huawei"), OPPO("oppo"), VIVO("vivo");

    public String brand;

    PushTargetEnum(String brand) {
        this.brand = brand;
    }

}
