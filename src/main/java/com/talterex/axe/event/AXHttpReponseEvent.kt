/*
 * Declares an event type that has no fields or behaviour.
 */
package com.talterex.axe.event

class AXHttpReponseEvent
