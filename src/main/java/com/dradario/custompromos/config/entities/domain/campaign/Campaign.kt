/*
 * Root contract for campaigns: each campaign kind exposes its shared settings through data.
 */
package com.dradario.custompromos.config.entities.domain.campaign

interface Campaign {

    val data: CampaignData
}
