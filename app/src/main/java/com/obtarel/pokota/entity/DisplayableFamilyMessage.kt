/*
 * Empty marker interface; FamilyMessageDate implements it to share one displayable type.
 */
package com.obtarel.pokota.entity

interface DisplayableFamilyMessage
