// Stand-in for In-App Messaging's Action model: holds the action URL.
package com.google.firebase.inappmessaging.model

class Action(val actionUrl: String?)
