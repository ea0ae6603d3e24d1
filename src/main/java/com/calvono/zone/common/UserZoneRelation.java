/*
 * Three possible relations of a user to a zone: member, awaiting audit, or none.
 */
package com.calvono.zone.common;

/**
 * 用户与组区的关系
 */
public enum UserZoneRelation {

	IS_ZONE_MEMBER, IS_AUDITING, NO_RELATION;
}
