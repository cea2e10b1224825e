/*
 * Lists the three states a campaign can be in: running, suspended or archived.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignStatus {
    RUNNING, SUSPENDED, ARCHIVED
}
