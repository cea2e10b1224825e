/*
 * Turns app events into promo work: each event is counted and evaluated on one background thread,
 * which builds cache tasks for eligible interstitials and a show task for one top-priority promo;
 * the combined task then runs on the main thread against the next resumed activity. Shared state
 * is the per-event counters from the value holder factory, the name of the promo on screen, the
 * interceptors by type and the event filter. Promos report actions back through the inner
 * PromoActionController, which updates limits, tracks the showing promo, sends analytics and
 * forwards to the outside listener.
 */
package com.dradario.custompromos.promos

import android.app.Activity
import com.dradario.custompromos.PromoConstants.DefaultEvents
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.analytics.sender.PromoActionAnalyticsSender
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.CampaignPromoConfig
import com.dradario.custompromos.promos.eventfilter.HandleAllPromoEventFilter
import com.dradario.custompromos.promos.eventfilter.PromoEventFilter
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.limit.PromoFrequencyLimitHandler
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import com.dradario.custompromos.promos.promo.promotypes.InterstitialPromo
import com.dradario.custompromos.promos.promo.util.isPromoCloseAction
import com.dradario.custompromos.promos.promo.util.isPromoShowAction
import com.dradario.custompromos.resolver.AppInfoResolver
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State.DESTROYED
import com.dradario.custompromos.rxbinding.ActivityState.State.PAUSED
import com.dradario.custompromos.rxbinding.ActivityState.State.RESUMED
import com.dradario.custompromos.utils.safeAccept
import com.dradario.custompromos.valueholder.ValueHolder
import com.dradario.custompromos.valueholder.ValueHolderFactory
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.ExperimentalStdlibApi

private val TAG = "PromoControllerImpl"

@Suppress("SameParameterValue")
class PromoControllerImpl(
		private val promos: List<BasePromo<*>>,
		analyticsSender: AnalyticsSender,
		private val logger: Logger,
		private val valueHolderFactory: ValueHolderFactory,
		private val appInfoResolver: AppInfoResolver,
		activityStateProvider: Observable<ActivityState>,
		private val billingController: BillingController,
		private val userSegments: List<Segment>
) : PromoController {

	/**
	 * Optional outside listener, called last for each promo action after limits, showing state and
	 * analytics are handled; stays null until setActionListener.
	 */
	private var promoActionListener: PromoActionListener? = null

	/**
	 * One listener instance, attached to every promo in init, so all promo actions come back
	 * through this controller.
	 */
	private val promoActionController = PromoActionController()
	/**
	 * One interceptor per promo type; a second registration for the same type replaces the map
	 * entry.
	 */
	private val promoActionInterceptors = EnumMap<PromoType, PromoActionInterceptor>(PromoType::class.java)
	/**
	 * One-thread executor, so event processing and counter increments run one event at a time.
	 */
	private val promoTasksScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
	private val promoActionAnalyticsSender = PromoActionAnalyticsSender(analyticsSender)

	/**
	 * Replays the latest RESUMED or PAUSED state to each new subscriber, so a task built while an
	 * activity is already resumed can run at once.
	 */
	private val activityObservable: BehaviorSubject<ActivityState> = BehaviorSubject.create<ActivityState>()
	/**
	 * Name of the promo on screen, or null when none; set on a show action and cleared on a close
	 * action, on a failed show and when an activity is destroyed.
	 */
	private val currentShowingPromoName = AtomicReference<String>()
	/**
	 * Defaults to handling every event; read on the task thread each time an event is processed.
	 */
	private var eventFilter: PromoEventFilter = HandleAllPromoEventFilter()

	/**
	 * The version check here overwrites the stored version, so limits are reset only on the first
	 * construction after the version changes.
	 */
	init {
		setupPromoActionListeners()
		resetPromoLimitsIfAppUpdated()
		listenActivityResumedAndPausedState(activityStateProvider)
		listenActivityDestroyedState(activityStateProvider)
	}

	@ExperimentalStdlibApi
	override fun onEvent(event: PromoEvent) {
		// Nothing here runs until onAppActivityResumed sees a RESUMED state: only then is this
		// chain subscribed, the filter checked and the counter incremented on the task thread. The
		// per-event consumers are merged into one that runs them in list order, cache tasks first
		// and the show task last, as buildPromoTasks adds them.
		Observable
				.defer { just(event) }
				.subscribeOn(promoTasksScheduler)
				.filter { promoEvent ->
					eventFilter.shouldHandleEvent(promoEvent.name)
				}
				.flatMap { promoEvent ->
					logVerbose("Processing promos for event '${event.name}'")

					val eventCountHolder = valueHolderFactory.getEventCountHolder(event)
					// Incremented before evaluation, so handlers see the first handled occurrence
					// as count 1; events dropped by the filter are not counted.
					eventCountHolder.value += 1
					logVerbose("Counter value for event '${event.name}': ${eventCountHolder.value}")

					buildPromoTasks(promoEvent, eventCountHolder)
							.subscribeOn(promoTasksScheduler)
				}
				.map { consumers ->
					Consumer<Activity> { activity ->
						consumers.forEach { consumer ->
							consumer.accept(activity)
						}
					}
				}
				.let(::onAppActivityResumed)
	}

	override fun onDayEvent(daysSinceLastAppReset: Int) {
		logVerbose("onDayEvent. Days since last app storage reset: $daysSinceLastAppReset")
		// Overwrites rather than increments: the OnDay counter holds the day number, which
		// shouldShowPromoOnEvent reads when it checks the OnDay event.
		valueHolderFactory.getEventCountHolder(DefaultEvents.OnDay).value = daysSinceLastAppReset
	}

	override fun setActionListener(listener: PromoActionListener) {
		promoActionListener = listener
	}

	override fun setEventFilter(filter: PromoEventFilter) {
		eventFilter = filter
	}

	override fun resetEventFilter() {
		eventFilter = HandleAllPromoEventFilter()
	}

	override fun getPromosForEvent(eventName: String): Observable<List<BasePromo<*>>> {
		// Evaluated on each subscription: emits one list of the promos with a handler for exactly
		// this event name, possibly empty, then completes.
		return Observable.create { emitter ->
			emitter.onNext(promos.filter { promo ->
				promo.promoHandlers.any { promoEventHandler ->
					promoEventHandler.eventName == eventName
				}
			}.toList())
			emitter.onComplete()
		}
	}

	override fun getUserSegments(): Observable<List<Segment>> {
		return Observable.just(userSegments)
	}

	override fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
		promoActionInterceptors[promoType] = interceptor
	}

	override fun isAnyFrequencyLimitActiveForPromosWithType(promoType: PromoType): Observable<Boolean> {
		// Evaluated at call time, not on subscription; returns true at the first frequency limit
		// handler that has reached its limit, and false if the type has no promos or no such
		// handlers.
		getPromosOfType(promoType).forEach { promo ->
			promo.promoConfig.promoLimitHandlers.forEach { promoLimitHandler ->
				if (promoLimitHandler is PromoFrequencyLimitHandler && promoLimitHandler.hasReachedLimit()) {
					return just(true)
				}
			}
		}

		return just(false)
	}

	override fun updateFrequencyLimitForPromosWithType(promoType: PromoType) {
		// Counts one target action on every frequency limit handler of every promo of this type,
		// whatever action the handler targets.
		forEachFrequencyLimitHandler(promoType) { limitHandler ->
			limitHandler.handleTargetActionOccurrence()
		}
	}

	private fun onAppActivityResumed(observable: Observable<Consumer<Activity>>) {
		logVerbose("onAppActivityResumed")

		// Each call makes its own one-shot subscription: it waits for the first RESUMED state,
		// which may be the replayed one, takes the first consumer the event chain emits and wraps
		// it with that state's activity. The event work stays on the task thread; only the
		// resulting Runnable runs on the main thread.
		activityObservable
				.filter { activityState -> activityState.state == RESUMED }
				.firstElement()
				.observeOn(io())
				.flatMap { activityState ->
					observable
							.map { consumer ->
								Runnable {
									// The activity is read when the task runs; if it is gone by
									// then, nothing is shown or cached.
									activityState.activity.get()?.let { activity ->
										consumer.safeAccept(activity, logger)
									}
								}
							}
							.firstElement()
				}
				.observeOn(mainThread())
				.subscribe { task ->
					logVerbose("onAppActivityResumed. Executing activity task")
					task.run()
				}
	}

	// Pre-cache tasks for every eligible promo, plus a show task for one random promo of the highest priority
	@ExperimentalStdlibApi
	private fun buildPromoTasks(event: PromoEvent, eventCountHolder: ValueHolder<Int>): Observable<MutableList<Consumer<Activity>>> {
		// Starts at the lowest Int so the first eligible promo always sets the priority.
		var currentPriority = Int.MIN_VALUE
		val promoConfigsWithMaxPriority = mutableListOf<BasePromo<*>>()
		val promoTasks = mutableListOf<Consumer<Activity>>()

		filterTargetCampaignPromos(promos).forEach { promo ->
			buildPromoPreCacheTaskIfNeeded(promo, event, eventCountHolder)?.let { preCacheTask ->
				logVerbose("Adding precache task for promo with name '${promo.promoName}'")
				promoTasks.add(preCacheTask)
			}

			val shouldShowPromoOnEvent = shouldShowPromoOnEvent(promo, event)
			// A promo is also eligible when its OnDay handler matches the current day counter,
			// whatever event triggered this pass.
			val shouldShowPromoOnOnDayEvent = shouldShowPromoOnEvent(promo, DefaultEvents.OnDay.obtain())
			val doesPromoReachedAnyLimit = hasPromoReachedAnyLimit(promo)

			if ((shouldShowPromoOnEvent || shouldShowPromoOnOnDayEvent) && !doesPromoReachedAnyLimit) {
				val promoPriority = promo.priority
				// Keeps only the highest priority seen: with eligible priorities 3, 5, 5, 2 the
				// list becomes [3], is cleared for the first 5, gets the second 5 added and
				// ignores 2, leaving two candidates.
				if (promoPriority >= currentPriority) {
					if (promoPriority > currentPriority) {
						currentPriority = promoPriority
						promoConfigsWithMaxPriority.clear()
					}
					promoConfigsWithMaxPriority.add(promo)
				}
			}
		}

		// One tie is picked at random; when nothing is eligible no show task is added, though
		// cache tasks still are.
		promoConfigsWithMaxPriority.randomOrNull()?.let { promoToShow ->
			logVerbose("Adding show task for promo with name '${promoToShow.promoName}'")
			promoTasks.add(buildPromoShowTask(promoToShow, event, eventCountHolder))
		}

		return just(promoTasks)
	}

	private fun filterTargetCampaignPromos(promos: List<BasePromo<*>>): List<BasePromo<*>> {
		return promos.filter { promo ->
			val promoConfig = promo.promoConfig

			// Promos without a campaign config are never filtered by subscription state.
			if (promoConfig !is CampaignPromoConfig) {
				return@filter true
			}

			val targetUsers = promoConfig.targetUsers

			if (targetUsers == CampaignTargetUsers.ALL) {
				return@filter true
			}

			// Only campaigns aimed at subscribers or non-subscribers reach here: WITH_SUBSCRIPTION
			// passes only when hasPremium() is true, WITHOUT_SUBSCRIPTION only when it is false,
			// and any other target value is filtered out.
			val hasPro = billingController.hasPremium()
			val isTargetUserWithoutPro = targetUsers == CampaignTargetUsers.WITHOUT_SUBSCRIPTION
			val isTargetUserWithPro = targetUsers == CampaignTargetUsers.WITH_SUBSCRIPTION

			val shouldShow = hasPro && isTargetUserWithPro || !hasPro && isTargetUserWithoutPro

			return@filter shouldShow
		}
	}

	private fun buildPromoPreCacheTaskIfNeeded(promo: BasePromo<*>, event: PromoEvent, eventCountHolder: ValueHolder<Int>): Consumer<Activity>? {
		// Only interstitials are pre-cached, and only when they report it is time for this event
		// and count.
		return when (promo) {
			is InterstitialPromo -> promo.takeIf { promo.isTimeToPreCache(event, eventCountHolder) }
					?.let(::buildInterstitialPromoPreCacheTask)
			else -> null
		}
	}

	private fun buildInterstitialPromoPreCacheTask(promo: InterstitialPromo): Consumer<Activity> {
		return Consumer {
			try {
				// The interceptor is attached before caching, so it is in place for any action
				// raised while caching.
				setupPromoInterceptorIfNeeded(promo)
				promo.cache()
			} catch (error: RuntimeException) {
				logError("Failed to cache interstitial promo with name '${promo.promoName}'.", error)
			}
		}
	}

	private fun buildPromoShowTask(promo: BasePromo<*>, event: PromoEvent, eventCountHolder: ValueHolder<Int>): Consumer<Activity> {
		// Built when the task is created, so event_number is the count at evaluation time;
		// placement_slug is added only if the promo has a handler named for this event.
		val analyticsParams = mutableMapOf<String, String>().apply {
			this["event_name"] = event.name
			this["event_number"] = eventCountHolder.value.toString()
			findPromoEventHandlerForEvent(promo, event)
					?.let { promoEventHandler ->
						this["placement_slug"] = promoEventHandler.placement.data.slug
					}
		}

		return Consumer { activity ->
			val currentPromoName = currentShowingPromoName.get()

			// A promo is shown only when none is on screen; the name itself is recorded from the
			// promo's show action through PromoActionController, not here.
			if (currentPromoName == null) {
				logVerbose("Showing promo with name '${promo.promoName}'")
				try {
					setupPromoInterceptorIfNeeded(promo)
					// Merged into the config's own map, overwriting earlier values for the same
					// keys.
					promo.promoConfig.analyticsParams.putAll(analyticsParams)
					promo.show(activity)
				} catch (error: RuntimeException) {
					logError("Failed to show promo with name '${promo.promoName}'.", error)
					// Clears the name in case the promo reported its show action before failing.
					resetCurrentShowingPromo()
				}
			} else {
				logWarning("Can't show promo with name '${promo.promoName}'" +
						". Other promo is showing: '$currentPromoName'")
			}
		}
	}

	private fun getPromosOfType(promoType: PromoType): MutableList<BasePromo<*>> {
		// Same result as filtering by type: a new list in the order of promos.
		return promos.fold(mutableListOf()) { acc, promo ->
			acc.takeIf { promo.promoType == promoType }
					?.apply { add(promo) } ?: acc
		}
	}

	private fun findPromoEventHandlerForEvent(promo: BasePromo<*>, event: PromoEvent): PromoEventHandler? {
		return promo.promoConfig.promoHandlers.firstOrNull { promoEventHandler ->
			promoEventHandler.eventName == event.name
		}
	}

	private fun setupPromoInterceptorIfNeeded(promo: BasePromo<*>) {
		val interceptor = promoActionInterceptors[promo.promoType]
		if (interceptor != null) {
			logVerbose("Found interceptor for promo with name '${promo.promoName}' and type '${promo.promoType}'")

			// An interceptor already present on the promo is kept, so a later registration for its
			// type does not reach it.
			if (!promo.doesInterceptorExist()) {
				logVerbose("Setup interceptor for promo with name '${promo.promoName}'")
				promo.setPromoActionInterceptor(interceptor)
			} else {
				logVerbose("Failed to setup interceptor for promo with name '${promo.promoName}'. Promo already has interceptor.")
			}
		} else {
			logVerbose("No registered interceptors for promo with type '${promo.promoType}'")
		}
	}

	private fun forEachFrequencyLimitHandler(promoType: PromoType, action: (PromoFrequencyLimitHandler) -> Unit) {
		getPromosOfType(promoType).forEach { promo ->
			promo.promoConfig.promoLimitHandlers
					.filterIsInstance<PromoFrequencyLimitHandler>()
					.forEach { handler ->
						action(handler)
					}
		}
	}

	private fun resetCurrentShowingPromo() {
		currentShowingPromoName.set(null)
	}

	private fun setupPromoActionListeners() {
		promos.forEach { promo ->
			promo.setPromoActionListener(promoActionController)
		}
	}

	private fun listenActivityResumedAndPausedState(activityStateProvider: Observable<ActivityState>) {
		// Only RESUMED and PAUSED feed the subject, so its latest value tells whether an activity
		// is currently resumed.
		activityStateProvider
				.filter { activityState -> activityState.state == RESUMED || activityState.state == PAUSED }
				.subscribe(activityObservable)
	}

	private fun listenActivityDestroyedState(activityStateProvider: Observable<ActivityState>) {
		activityStateProvider
				.filter { activityState -> activityState?.activity?.get() != null && activityState.state == DESTROYED }
				.subscribe { resetCurrentShowingPromo() }
	}

	private fun setupCurrentShowingPromo(promoName: String) {
		currentShowingPromoName.set(promoName)
	}

	private fun hasPromoReachedAnyLimit(promo: BasePromo<*>): Boolean {
		// Any handler at its limit blocks showing; a promo with no handlers is never blocked.
		return promo.promoConfig.promoLimitHandlers.any { promoLimitHandler ->
			promoLimitHandler.hasReachedLimit()
		}
	}

	private fun resetPromoLimitsIfAppUpdated() {
		if (wasApplicationUpdated()) {
			logVerbose("Application was updated, resetting corresponding promo limits")
			resetPromoLimits()
		}
	}

	private fun resetPromoLimits() {
		promos.forEach { promo ->
			promo.promoConfig.promoLimitHandlers.forEach { promoLimitHandler ->
				promoLimitHandler.resetOnAppUpdateIfNeeded()
			}
		}
	}

	private fun wasApplicationUpdated(): Boolean {
		val versionHolder = valueHolderFactory.appVersionHolder
		val currentVersion = appInfoResolver.appVersionCode
		val storedVersion = versionHolder.value

		// Any difference counts as an update and the new code is stored, so a second check with
		// the same version returns false.
		if (storedVersion != currentVersion) {
			versionHolder.value = currentVersion
			return true
		}
		return false
	}

	private fun shouldShowPromoOnEvent(
			promo: BasePromo<*>,
			event: PromoEvent
	): Boolean {
		// Each handler gets the counter of the event passed in, so for OnDay it sees the value
		// stored by onDayEvent.
		return promo.promoHandlers.any { promoHandler ->
			promoHandler.isTimeToShow(event.name, event.params, valueHolderFactory.getEventCountHolder(event).value)
		}
	}

	private fun logError(message: String, error: Throwable) {
		logger.e(TAG, "$message Error: $error")
	}

	private fun logVerbose(message: String) {
		logger.v(TAG, message)
	}

	private fun logWarning(message: String) {
		logger.w(TAG, message)
	}

	private inner class PromoActionController : PromoActionListener() {

		/**
		 * Limits count the action first, then the showing state changes, analytics are sent, and
		 * the outside listener sees the action last.
		 */
		override fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig) {
			val promoName = promoConfig.promoName
			logVerbose("Handling promo action: $promoAction. Promo name: '$promoName'")

			updateLimitsWithTargetActionOccurrence(promoConfig, promoAction)

			when {
				// Show actions mark this promo as on screen and close actions clear it; other
				// actions leave the state alone.
				promoAction.isPromoShowAction() -> setupCurrentShowingPromo(promoName)
				promoAction.isPromoCloseAction() -> resetCurrentShowingPromo()
			}

			promoActionAnalyticsSender.sendPromoActionEventIfNeeded(promoAction, promoConfig)

			promoActionListener?.onEvent(promoAction, promoConfig)
		}

		private fun updateLimitsWithTargetActionOccurrence(promoConfig: PromoConfig, promoAction: PromoAction) {
			logVerbose("Updating limits for promo action $promoAction for promo with name '${promoConfig.promoName}'")

			// Only handlers whose target action type equals this action count it.
			promoConfig.promoLimitHandlers
					.filter { promoLimitHandler -> promoLimitHandler.targetPromoActionType == promoAction }
					.forEach { handler -> handler.handleTargetActionOccurrence() }
		}
	}
}
