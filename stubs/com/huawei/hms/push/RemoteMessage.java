// Stand-in for HMS push's RemoteMessage: a data message from the push server.
package com.huawei.hms.push;

public class RemoteMessage {
}
