// Stand-in for In-App Messaging's InAppMessage model: holds the campaign metadata.
package com.google.firebase.inappmessaging.model

/**
 * campaignMetadata is a plain String here, whereas Firebase's InAppMessage gives a
 * CampaignMetadata object.
 */
class InAppMessage(val campaignMetadata: String?)
