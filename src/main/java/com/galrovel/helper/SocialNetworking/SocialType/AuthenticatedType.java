/*
 * The test expects Underage for a verified user of 17, and Again for an unverified user checked as
 * Anti_Again or AntiAddic_tag.
 */
package com.galrovel.helper.SocialNetworking.SocialType;

/**
 * Outcome of a real-name check; its name is the last part of the message Unity receives.
 */
public enum AuthenticatedType {
    AuthenticatedSucceed,
    AuthenticatedUnderage,
    AuthenticatedAgain,
    AuthenticatedFailure
}
