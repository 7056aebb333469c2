/*
 * Bundles a location filter and cache arguments into one value whose equality, hash and text form
 * come from both parts, so two configs match exactly when both parts match.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

internal class LocationConfig(
    @JvmField val locationFilter: LocationFilter,
    @JvmField val cacheArguments: CacheArguments
) {
    /**
     * The no-argument form builds each part from its own default constructor.
     */
    internal constructor() : this(
        locationFilter = LocationFilter(),
        cacheArguments = CacheArguments(),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (locationFilter != other.locationFilter) return false
        if (cacheArguments != other.cacheArguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationFilter.hashCode()
        // Uses the usual 31-multiplier mix, so configs that are equal under equals always give the
        // same hash.
        result = 31 * result + cacheArguments.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationConfig(locationFilter=$locationFilter, cacheArguments=$cacheArguments)"
}
