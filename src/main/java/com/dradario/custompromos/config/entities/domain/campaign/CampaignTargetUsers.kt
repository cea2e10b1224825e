/*
 * Chooses which users a campaign targets by subscription status, or everyone.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignTargetUsers {
    WITH_SUBSCRIPTION, WITHOUT_SUBSCRIPTION, ALL
}
