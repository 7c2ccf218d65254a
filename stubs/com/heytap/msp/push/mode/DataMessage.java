// Stand-in for the HeyTap push SDK's DataMessage: a pass-through message.
package com.heytap.msp.push.mode;

public class DataMessage {
}
