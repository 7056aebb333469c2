/*
 * Converts between the permissions model and its protobuf message by storing each permission name
 * as UTF-8 bytes and decoding them back into a set.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class PermissionsProtobufConverter : ProtobufConverter<PermissionsModel, PermissionsProto> {

    /**
     * A null permissions array gives an empty set, and duplicate names fold into one entry.
     */
    override fun toModel(value: PermissionsProto): PermissionsModel =
        PermissionsModel(value.permissions?.map { String(it, Charsets.UTF_8) }?.toSet() ?: emptySet())

    override fun fromModel(value: PermissionsModel): PermissionsProto = PermissionsProto().also {
        it.permissions = value.allPermissions.map { permission -> permission.toByteArray(Charsets.UTF_8) }.toTypedArray()
    }
}
