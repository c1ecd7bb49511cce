/*
 * Serves the literal values of four model source files through getters, so that a debug tool can
 * change those values while the app runs. Each object pairs every default field with a nullable
 * State field of the same type, and only that literal's getter reads or writes either field. When
 * isLiveLiteralsEnabled is off, a getter returns its default field. When it is on, the first call
 * asks liveLiteral for the State under the literal's key and stores it in the paired field, and
 * later calls read the stored State. The file-level opt-in is needed because the runtime APIs used
 * here are marked as internal Compose API.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the literal's default value, or, while live literals are enabled,
// the value of a State that is created once under the literal's key and then reused.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/model/CustomerMeetingJoinFailedModel.kt")
object `LiveLiterals$CustomerMeetingJoinFailedModelKt` {
  /**
   * Default for key Int$class-CustomerMeetingJoinFailedModel. It is returned as is while live
   * literals are off, and it is passed to liveLiteral as the starting value on the first enabled
   * read.
   */
  private var intClassCustomerMeetingJoinFailedModel: Int = 0
  /**
   * Holds 31 for the set-result hashCode key. The next field also holds 31, but under the
   * set-result-1 key, so the runtime can override one without changing the other.
   */
  private var intArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel:
      Int = 31
  /**
   * Second 31 for this class. Only the -1 suffix in its key tells it apart from the field above.
   */
  private var intArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel:
      Int = 31
  /**
   * Read in key-index order 0, 1, 3, 4, 6, 7, 9, the string defaults spell
   * "CustomerMeetingJoinFailedModel(", "customerAuthId=", ", ", "platformVersion=", ", ",
   * "message=", ")". No field exists for indices 2, 5 or 8.
   */
  private var string0StrFunToStringCustomerMeetingJoinFailedModel: String =
      "CustomerMeetingJoinFailedModel("
  private var string1StrFunToStringCustomerMeetingJoinFailedModel: String = "customerAuthId="
  /**
   * Same text as string6 below, but under its own key. Editing one separator's live value leaves
   * the other unchanged.
   */
  private var string3StrFunToStringCustomerMeetingJoinFailedModel: String = ", "
  private var string4StrFunToStringCustomerMeetingJoinFailedModel: String = "platformVersion="
  private var string6StrFunToStringCustomerMeetingJoinFailedModel: String = ", "
  private var string7StrFunToStringCustomerMeetingJoinFailedModel: String = "message="
  private var string9StrFunToStringCustomerMeetingJoinFailedModel: String = ")"
  /**
   * Default for key Int$class-Message. It shares this object with the
   * CustomerMeetingJoinFailedModel literals, and only the class-Message suffix in the key marks it
   * as belonging to Message.
   */
  private var intClassMessage: Int = 0
  /**
   * Message has a single 31 hashCode literal, unlike the two set-result keys of
   * CustomerMeetingJoinFailedModel.
   */
  private var intArg0CallTimesThisCallPlusSetResultFunHashCodeMessage: Int = 31
  /**
   * In index order 0, 1, 3, 4, 6, the Message string defaults spell "Message(", "reason=", ", ",
   * "additionalInfo=", ")". Indices 2 and 5 have no field.
   */
  private var string0StrFunToStringMessage: String = "Message("
  private var string1StrFunToStringMessage: String = "reason="
  private var string3StrFunToStringMessage: String = ", "
  private var string4StrFunToStringMessage: String = "additionalInfo="
  private var string6StrFunToStringMessage: String = ")"
  /**
   * The Boolean fields mix both classes in the order declared. Only the key suffix tells whether a
   * field belongs to CustomerMeetingJoinFailedModel or Message. The plain branch-when and
   * fun-equals defaults are true, and every numbered branch default is false.
   */
  private var booleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel: Boolean = true
  private var booleanFunEqualsCustomerMeetingJoinFailedModel: Boolean = true
  private var booleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel: Boolean = false
  /**
   * Defaults false, like every when-N Boolean in this object. Its State partner is
   * stateBooleanBranchWhen1FunEqualsMessage.
   */
  private var booleanBranchWhen1FunEqualsMessage: Boolean = false
  private var booleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel: Boolean = false
  private var booleanBranchWhen2FunEqualsMessage: Boolean = false
  private var booleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel: Boolean = false
  private var booleanBranchWhen3FunEqualsMessage: Boolean = false
  private var booleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel: Boolean = false
  /**
   * Declared after the when-4 field but holds true. It pairs with stateBooleanFunEqualsMessage,
   * not with its neighbours.
   */
  private var booleanFunEqualsMessage: Boolean = true
  private var booleanBranchWhenFunEqualsMessage: Boolean = true
  /**
   * Every State field starts null. It is assigned by its getter on the first call made while live
   * literals are on, and no shown code sets it back to null.
   */
  private var stateIntClassCustomerMeetingJoinFailedModel: State<Int>? = null
  /**
   * The name spans several lines only because of its length. It pairs with the first of the two 31
   * defaults.
   */
  private var
      stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel:
      State<Int>? = null
  /**
   * Pairs with the set-result-1 default. Keep each State field matched with the key whose getter
   * assigns it.
   */
  private var
      stateIntArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel:
      State<Int>? = null
  /**
   * One State field exists per string piece (0, 1, 3, 4, 6, 7, 9), mirroring the default fields
   * above.
   */
  private var stateString0StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString1StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString3StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString4StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString6StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString7StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  private var stateString9StrFunToStringCustomerMeetingJoinFailedModel: State<String>? = null
  /**
   * Message's State fields follow here with the same one-to-one pairing as its default fields.
   */
  private var stateIntClassMessage: State<Int>? = null
  private var stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeMessage: State<Int>? = null
  private var stateString0StrFunToStringMessage: State<String>? = null
  private var stateString1StrFunToStringMessage: State<String>? = null
  private var stateString3StrFunToStringMessage: State<String>? = null
  private var stateString4StrFunToStringMessage: State<String>? = null
  private var stateString6StrFunToStringMessage: State<String>? = null
  /**
   * The Boolean State fields keep the same interleaved order as their defaults. The getter, not
   * the declaration order, ties each pair together.
   */
  private var stateBooleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanFunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanBranchWhen1FunEqualsMessage: State<Boolean>? = null
  private var stateBooleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanBranchWhen2FunEqualsMessage: State<Boolean>? = null
  private var stateBooleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanBranchWhen3FunEqualsMessage: State<Boolean>? = null
  private var stateBooleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel: State<Boolean>? = null
  private var stateBooleanFunEqualsMessage: State<Boolean>? = null
  private var stateBooleanBranchWhenFunEqualsMessage: State<Boolean>? = null

  /**
   * Returns 0 while live literals are off. When they are on, it returns the current value of the
   * State stored under this key, which starts at 0 unless the runtime already holds a different
   * value for the key.
   */
  @LiveLiteralInfo(key = "Int\$class-CustomerMeetingJoinFailedModel", offset = -1)
  fun `Int$class_CustomerMeetingJoinFailedModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        // Disabled path: reads the plain field, allocates no State and leaves the cache field
        // untouched.
        intClassCustomerMeetingJoinFailedModel
      } else {
        // Copying the var into a local val lets the compiler treat tmp0 as non-null in the
        // else-branch. A mutable property could not be smart-cast that way.
        val tmp0 = stateIntClassCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // First enabled read. liveLiteral returns the State registered for this key (creating it
          // from the default if none exists), and also stores it so the next call takes the tmp0
          // branch.
          val tmp1 =
                  liveLiteral(
                          "Int\$class-CustomerMeetingJoinFailedModel", intClassCustomerMeetingJoinFailedModel)
              .also { stateIntClassCustomerMeetingJoinFailedModel = it }
          // Reading State.value inside a snapshot-observed scope such as composition records the
          // read. A later change to this key's value can therefore trigger recomposition of that
          // scope.
          tmp1.value
        } else {
          // Every call after the first enabled one ends here and skips the liveLiteral lookup
          // entirely.
          tmp0.value
        }
      }

  /**
   * The key in this annotation and the string passed to liveLiteral below are identical. The
   * backtick function name is the same key with each '-' replaced by '_', which helps when
   * searching for callers.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  /**
   * Example: with live literals off this returns 31. With them on, the first call stores the State
   * and returns 31 unless the runtime has already changed this key, and later calls return
   * whatever that State now holds.
   */
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_CustomerMeetingJoinFailedModel`():
      Int =
      if (!isLiveLiteralsEnabled) {
        // No lookup happens on this path, so the result is always the field's 31.
        intArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel
      } else {
        // Snapshot of the cache field taken once. The null check and the value read both use this
        // same reference.
        val tmp0 =
            stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The key here must stay identical, character for character, to the annotation's key,
          // because liveLiteral finds the State only by this string.
          val tmp1 =
                  liveLiteral(
                          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-CustomerMeetingJoinFailedModel",
                          intArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel)
              .also {
                // The assignment runs inside also, so the field now holds the very State that tmp1
                // refers to.
                stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeCustomerMeetingJoinFailedModel =
                    it
              }
          // The value is read after the State has been cached, so a failure here would not undo
          // the caching.
          tmp1.value
        } else {
          // Reuses the State cached by an earlier call under the set-result key.
          tmp0.value
        }
      }

  /**
   * The only difference from the previous getter's key is the -1 after set-result. Merging the two
   * keys would make both getters share one runtime value.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  /**
   * Same shape as the set-result getter, but it reads and fills its own default and State fields,
   * never the other one's.
   */
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_CustomerMeetingJoinFailedModel`():
      Int =
      if (!isLiveLiteralsEnabled) {
        // Returns 31 from the set-result-1 default with no State involved.
        intArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel
      } else {
        // The local copy guards the null check against the property changing between the check and
        // the read.
        val tmp0 =
            stateIntArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // Creates or fetches the State for the set-result-1 key, starting from 31, and then
          // caches it.
          val tmp1 =
                  liveLiteral(
                          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-CustomerMeetingJoinFailedModel",
                          intArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel)
              .also {
                // After this assignment, later calls go straight to tmp0.value.
                stateIntArg0CallTimesThisCallPlusSetResult1FunHashCodeCustomerMeetingJoinFailedModel =
                    it
              }
          // Returns the State's current value, which is 31 until the runtime changes this key.
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 0 of CustomerMeetingJoinFailedModel. Its default is the text that opens with the
   * class name and a '(' character.
   */
  @LiveLiteralInfo(
      key = "String\$0\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  /**
   * Example: with live literals off this returns "CustomerMeetingJoinFailedModel(". If the runtime
   * sets this key to another text, enabled calls return that text instead.
   */
  fun `String$0$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // The disabled path returns the field's current text directly.
        string0StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        // Reads the cache field once into tmp0 so the branch below acts on a single reference.
        val tmp0 = stateString0StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The State obtained here is kept for this object's lifetime, because no shown code
          // clears the cache field.
          val tmp1 =
                  liveLiteral(
                          "String\$0\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string0StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString0StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 1, whose default is "customerAuthId=". Index 2 has no getter in this object.
   */
  @LiveLiteralInfo(
      key = "String\$1\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$1$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // With live literals off the result is always the field's text.
        string1StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateString1StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The first enabled call fetches the State for index 1 and caches it, so later calls
          // skip the lookup.
          val tmp1 =
                  liveLiteral(
                          "String\$1\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string1StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString1StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          // Later calls read the cached State, picking up any value the runtime has set for this
          // key.
          tmp0.value
        }
      }

  /**
   * String index 3, with default ", ". It is a separate key from index 6, which has the same
   * default.
   */
  @LiveLiteralInfo(
      key = "String\$3\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$3$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // The disabled path gives ", " from the field.
        string3StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateString3StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // liveLiteral is called with this getter's own key and default, never with index 6's,
          // even though both defaults are ", ".
          val tmp1 =
                  liveLiteral(
                          "String\$3\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string3StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString3StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 4, whose default is "platformVersion=".
   */
  @LiveLiteralInfo(
      key = "String\$4\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$4$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // The field's text is returned unchanged while live literals are off.
        string4StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateString4StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // Fetches the State for index 4 and stores it in stateString4 before reading it.
          val tmp1 =
                  liveLiteral(
                          "String\$4\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string4StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString4StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 6, another ", " default, independent of index 3's State.
   */
  @LiveLiteralInfo(
      key = "String\$6\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$6$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string6StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        // A null tmp0 means this key has not been read with live literals on during this object's
        // lifetime.
        val tmp0 = stateString6StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // Caches index 6's State. Index 3's cache field is unaffected.
          val tmp1 =
                  liveLiteral(
                          "String\$6\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string6StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString6StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 7, whose default is "message=".
   */
  @LiveLiteralInfo(
      key = "String\$7\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$7$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // While live literals are off, this branch returns the default.
        string7StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateString7StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The first enabled call creates or fetches the State for index 7 and stores it for
          // reuse.
          val tmp1 =
                  liveLiteral(
                          "String\$7\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string7StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString7StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 9, the closing ")" default, which is the highest index in this group.
   */
  @LiveLiteralInfo(
      key = "String\$9\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `String$9$str$fun_toString$class_CustomerMeetingJoinFailedModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // The disabled path returns ")" directly.
        string9StrFunToStringCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateString9StrFunToStringCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The State for the closing piece is looked up once and cached like the others.
          val tmp1 =
                  liveLiteral(
                          "String\$9\$str\$fun-toString\$class-CustomerMeetingJoinFailedModel",
                          string9StrFunToStringCustomerMeetingJoinFailedModel)
              .also { stateString9StrFunToStringCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's Int class literal, with default 0 and a key ending in class-Message.
   */
  @LiveLiteralInfo(key = "Int\$class-Message", offset = -1)
  fun `Int$class_Message`(): Int =
      if (!isLiveLiteralsEnabled) {
        // Off: returns 0.
        intClassMessage
      } else {
        val tmp0 = stateIntClassMessage
        if (tmp0 == null) {
          // The call fits on one line here, but it behaves the same as the longer forms. The State
          // is cached in stateIntClassMessage.
          val tmp1 =
                  liveLiteral("Int\$class-Message", intClassMessage).also {
                    stateIntClassMessage = it
                  }
          // Returns the State's current value, which is 0 unless the runtime has changed this key.
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's single hashCode literal. Its key follows the same pattern as the model's set-result
   * key but ends in class-Message, so the two 31 values are independent.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Message",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Message`():
      Int =
      if (!isLiveLiteralsEnabled) {
        // Returns 31 from the field while live literals are off.
        intArg0CallTimesThisCallPlusSetResultFunHashCodeMessage
      } else {
        val tmp0 = stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeMessage
        if (tmp0 == null) {
          // Fetches and caches the State for Message's 31.
          val tmp1 =
                  liveLiteral(
                          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Message",
                          intArg0CallTimesThisCallPlusSetResultFunHashCodeMessage)
              .also { stateIntArg0CallTimesThisCallPlusSetResultFunHashCodeMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message string index 0, whose default is "Message(".
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Message", offset = -2)
  fun `String$0$str$fun_toString$class_Message`(): String =
      if (!isLiveLiteralsEnabled) {
        // The disabled path reads the field.
        string0StrFunToStringMessage
      } else {
        val tmp0 = stateString0StrFunToStringMessage
        if (tmp0 == null) {
          // Caches the State for index 0 of Message in stateString0StrFunToStringMessage.
          val tmp1 =
                  liveLiteral("String\$0\$str\$fun-toString\$class-Message", string0StrFunToStringMessage)
              .also { stateString0StrFunToStringMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message string index 1, whose default is "reason=".
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Message", offset = -2)
  fun `String$1$str$fun_toString$class_Message`(): String =
      if (!isLiveLiteralsEnabled) {
        string1StrFunToStringMessage
      } else {
        val tmp0 = stateString1StrFunToStringMessage
        if (tmp0 == null) {
          // The first enabled read stores the State for "reason=". Later reads use it directly.
          val tmp1 =
                  liveLiteral("String\$1\$str\$fun-toString\$class-Message", string1StrFunToStringMessage)
              .also { stateString1StrFunToStringMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message string index 3, whose default is ", ". It has no link to the
   * CustomerMeetingJoinFailedModel separators.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Message", offset = -2)
  fun `String$3$str$fun_toString$class_Message`(): String =
      if (!isLiveLiteralsEnabled) {
        string3StrFunToStringMessage
      } else {
        val tmp0 = stateString3StrFunToStringMessage
        if (tmp0 == null) {
          // Looks up this key's State, caches it and returns its value.
          val tmp1 =
                  liveLiteral("String\$3\$str\$fun-toString\$class-Message", string3StrFunToStringMessage)
              .also { stateString3StrFunToStringMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message string index 4, whose default is "additionalInfo=".
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Message", offset = -2)
  fun `String$4$str$fun_toString$class_Message`(): String =
      if (!isLiveLiteralsEnabled) {
        string4StrFunToStringMessage
      } else {
        val tmp0 = stateString4StrFunToStringMessage
        if (tmp0 == null) {
          // The State for "additionalInfo=" is created or fetched once, then reused.
          val tmp1 =
                  liveLiteral("String\$4\$str\$fun-toString\$class-Message", string4StrFunToStringMessage)
              .also { stateString4StrFunToStringMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message string index 6, the closing ")" default.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Message", offset = -2)
  fun `String$6$str$fun_toString$class_Message`(): String =
      if (!isLiveLiteralsEnabled) {
        string6StrFunToStringMessage
      } else {
        val tmp0 = stateString6StrFunToStringMessage
        if (tmp0 == null) {
          // Caches the State for Message's closing piece.
          val tmp1 =
                  liveLiteral("String\$6\$str\$fun-toString\$class-Message", string6StrFunToStringMessage)
              .also { stateString6StrFunToStringMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The first Boolean getter, for the plain branch-when key of CustomerMeetingJoinFailedModel. Its
   * default is true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  /**
   * Example: off, it returns true. On, it returns the State's value, which can differ from true if
   * the runtime has set this key to false.
   */
  fun `Boolean$branch$when$fun_equals$class_CustomerMeetingJoinFailedModel`():
      Boolean =
      if (!isLiveLiteralsEnabled) {
        // Returns the field's true with no State involved.
        booleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // Creates or fetches the State for this key from the true default, and stores it for
          // later calls.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanBranchWhenFunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The fun-equals key with no branch segment. Its default is true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  /**
   * Same lookup and caching pattern as the other getters, applied to its own key and fields.
   */
  fun `Boolean$fun_equals$class_CustomerMeetingJoinFailedModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanFunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanFunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The first enabled call caches this key's State. Later calls read it through tmp0.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanFunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanFunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-1 branch key for CustomerMeetingJoinFailedModel. Its default is false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_CustomerMeetingJoinFailedModel`():
      Boolean =
      if (!isLiveLiteralsEnabled) {
        // With live literals off this always gives false.
        booleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The State is created from the false default only if the runtime has no State for this
          // key yet.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-1\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanBranchWhen1FunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's when-1 key. Its default is false and it does not share runtime state with the
   * model's when-1 key.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-Message",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_Message`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen1FunEqualsMessage
      } else {
        val tmp0 = stateBooleanBranchWhen1FunEqualsMessage
        if (tmp0 == null) {
          // Caches the State for Message's when-1 literal.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-1\$fun-equals\$class-Message",
                          booleanBranchWhen1FunEqualsMessage)
              .also { stateBooleanBranchWhen1FunEqualsMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-2 key for CustomerMeetingJoinFailedModel. Its default is false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-2\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_CustomerMeetingJoinFailedModel`():
      Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // The first enabled call stores this State. Later calls skip the lookup.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-2\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanBranchWhen2FunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's when-2 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-2\$fun-equals\$class-Message",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_Message`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen2FunEqualsMessage
      } else {
        val tmp0 = stateBooleanBranchWhen2FunEqualsMessage
        if (tmp0 == null) {
          // Looks up and caches the State for Message's when-2 literal.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-2\$fun-equals\$class-Message",
                          booleanBranchWhen2FunEqualsMessage)
              .also { stateBooleanBranchWhen2FunEqualsMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-3 key for CustomerMeetingJoinFailedModel. Its default is false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-3\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_CustomerMeetingJoinFailedModel`():
      Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // This State is obtained once, and no shown code clears the cache field afterwards.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-3\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanBranchWhen3FunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's when-3 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-3\$fun-equals\$class-Message",
      offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_Message`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen3FunEqualsMessage
      } else {
        val tmp0 = stateBooleanBranchWhen3FunEqualsMessage
        if (tmp0 == null) {
          // Creates or fetches Message's when-3 State and caches it.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-3\$fun-equals\$class-Message",
                          booleanBranchWhen3FunEqualsMessage)
              .also { stateBooleanBranchWhen3FunEqualsMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * when-4 is the highest branch index for CustomerMeetingJoinFailedModel, and Message has no
   * when-4 key. Its default is false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-4\$fun-equals\$class-CustomerMeetingJoinFailedModel",
      offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_CustomerMeetingJoinFailedModel`():
      Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel
      } else {
        val tmp0 = stateBooleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel
        if (tmp0 == null) {
          // Caches the when-4 State in its own field.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-4\$fun-equals\$class-CustomerMeetingJoinFailedModel",
                          booleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel)
              .also { stateBooleanBranchWhen4FunEqualsCustomerMeetingJoinFailedModel = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * Message's fun-equals key, with default true. The annotation keeps the same key as the
   * liveLiteral call below.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-Message",
      offset = -2)
  fun `Boolean$fun_equals$class_Message`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanFunEqualsMessage
      } else {
        val tmp0 = stateBooleanFunEqualsMessage
        if (tmp0 == null) {
          // The State is stored inside also, so tmp1 and the field refer to the same object.
          val tmp1 =
                  liveLiteral("Boolean\$fun-equals\$class-Message", booleanFunEqualsMessage).also {
                    stateBooleanFunEqualsMessage = it
                  }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The last getter in this object: Message's plain branch-when key, with default true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when\$fun-equals\$class-Message",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_Message`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhenFunEqualsMessage
      } else {
        val tmp0 = stateBooleanBranchWhenFunEqualsMessage
        if (tmp0 == null) {
          // Looks up and caches Message's branch-when State, starting from true.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when\$fun-equals\$class-Message",
                          booleanBranchWhenFunEqualsMessage)
              .also { stateBooleanBranchWhenFunEqualsMessage = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }
}
/**
 * Covers the MeetingEndModel literals. Its field names drop the class suffix because this object
 * holds only one class's keys.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/model/MeetingEndModel.kt")
object `LiveLiterals$MeetingEndModelKt` {
  /**
   * Default for the experienceId parameter key. It is returned as is while live literals are off.
   */
  private var stringParamExperienceId: String =
      ""
  /**
   * Class Int default of 0. It is separate from the intClass field of the other objects, even
   * though they share the name.
   */
  private var intClass: Int = 0
  /**
   * In index order 0, 1, 3, the defaults spell "MeetingEndModel(", "experienceId=", ")". Index 2
   * has no field.
   */
  private var string0StrFunToString: String = "MeetingEndModel("
  private var string1StrFunToString: String = "experienceId="
  private var string3StrFunToString: String = ")"
  /**
   * The two plain Booleans default to true, and the when-1 and when-2 Booleans default to false.
   */
  private var booleanBranchWhenFunEquals: Boolean = true
  private var booleanFunEquals: Boolean = true
  private var booleanBranchWhen1FunEquals: Boolean = false
  private var booleanBranchWhen2FunEquals: Boolean = false
  /**
   * The State fields start null and are filled lazily, one per default above.
   */
  private var stateStringParamExperienceId: State<String>? = null
  private var stateIntClass: State<Int>? = null
  private var stateString0StrFunToString: State<String>? = null
  private var stateString1StrFunToString: State<String>? = null
  private var stateString3StrFunToString: State<String>? = null
  private var stateBooleanBranchWhenFunEquals: State<Boolean>? = null
  private var stateBooleanFunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen1FunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen2FunEquals: State<Boolean>? = null

  /**
   * The only key in this object with a positive offset. Its getter follows the same lookup pattern
   * as the others.
   */
  @LiveLiteralInfo(
      key = "String\$param-experienceId\$class-MeetingEndModel",
      offset = 164)
  fun `String$param_experienceId$class_MeetingEndModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // Off: returns the stringParamExperienceId default unchanged.
        stringParamExperienceId
      } else {
        val tmp0 = stateStringParamExperienceId
        if (tmp0 == null) {
          // The first enabled call fetches the State for the experienceId key and keeps it in
          // stateStringParamExperienceId.
          val tmp1 =
                  liveLiteral(
                          "String\$param-experienceId\$class-MeetingEndModel", stringParamExperienceId)
              .also { stateStringParamExperienceId = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The class literal key for MeetingEndModel. Its default is 0.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingEndModel", offset = -1)
  fun `Int$class_MeetingEndModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        intClass
      } else {
        val tmp0 = stateIntClass
        if (tmp0 == null) {
          // The one-line call with also stores the State. The next call then reads it through
          // tmp0.
          val tmp1 =
                  liveLiteral("Int\$class-MeetingEndModel", intClass).also { stateIntClass = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 0, whose default is "MeetingEndModel(".
   */
  @LiveLiteralInfo(
      key = "String\$0\$str\$fun-toString\$class-MeetingEndModel",
      offset = -2)
  fun `String$0$str$fun_toString$class_MeetingEndModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string0StrFunToString
      } else {
        val tmp0 = stateString0StrFunToString
        if (tmp0 == null) {
          // Caches index 0's State for MeetingEndModel.
          val tmp1 =
                  liveLiteral(
                          "String\$0\$str\$fun-toString\$class-MeetingEndModel",
                          string0StrFunToString)
              .also { stateString0StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 1, whose default is "experienceId=".
   */
  @LiveLiteralInfo(
      key = "String\$1\$str\$fun-toString\$class-MeetingEndModel",
      offset = -2)
  fun `String$1$str$fun_toString$class_MeetingEndModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string1StrFunToString
      } else {
        val tmp0 = stateString1StrFunToString
        if (tmp0 == null) {
          // Looks up and stores the State for "experienceId=".
          val tmp1 =
                  liveLiteral(
                          "String\$1\$str\$fun-toString\$class-MeetingEndModel",
                          string1StrFunToString)
              .also { stateString1StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 3, the closing ")" default.
   */
  @LiveLiteralInfo(
      key = "String\$3\$str\$fun-toString\$class-MeetingEndModel",
      offset = -2)
  fun `String$3$str$fun_toString$class_MeetingEndModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string3StrFunToString
      } else {
        val tmp0 = stateString3StrFunToString
        if (tmp0 == null) {
          // Caches the closing piece's State.
          val tmp1 =
                  liveLiteral(
                          "String\$3\$str\$fun-toString\$class-MeetingEndModel",
                          string3StrFunToString)
              .also { stateString3StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The branch-when Boolean key, with default true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when\$fun-equals\$class-MeetingEndModel",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_MeetingEndModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhenFunEquals
      } else {
        val tmp0 = stateBooleanBranchWhenFunEquals
        if (tmp0 == null) {
          // Creates or fetches the State from the true default and caches it.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when\$fun-equals\$class-MeetingEndModel",
                          booleanBranchWhenFunEquals)
              .also { stateBooleanBranchWhenFunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The fun-equals key, with default true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-MeetingEndModel",
      offset = -2)
  fun `Boolean$fun_equals$class_MeetingEndModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanFunEquals
      } else {
        val tmp0 = stateBooleanFunEquals
        if (tmp0 == null) {
          // The State is cached inside also before its value is read.
          val tmp1 =
                  liveLiteral("Boolean\$fun-equals\$class-MeetingEndModel", booleanFunEquals).also {
                    stateBooleanFunEquals = it
                  }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-1 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-MeetingEndModel",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_MeetingEndModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen1FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen1FunEquals
        if (tmp0 == null) {
          // The first enabled read stores this key's State.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-1\$fun-equals\$class-MeetingEndModel",
                          booleanBranchWhen1FunEquals)
              .also { stateBooleanBranchWhen1FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-2 key, with default false. It is the last getter in this object.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-2\$fun-equals\$class-MeetingEndModel",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_MeetingEndModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen2FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen2FunEquals
        if (tmp0 == null) {
          // Caches the when-2 State. Later calls read it directly.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-2\$fun-equals\$class-MeetingEndModel",
                          booleanBranchWhen2FunEquals)
              .also { stateBooleanBranchWhen2FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }
}
/**
 * Covers the MeetingJoinModel literals. Its field names carry no class suffix, as in the
 * MeetingEndModel object.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/model/MeetingJoinModel.kt")
object `LiveLiterals$MeetingJoinModelKt` {
  /**
   * Default for the experienceId parameter key of MeetingJoinModel.
   */
  private var stringParamExperienceId: String =
      ""
  /**
   * The showConsent parameter default is true.
   */
  private var booleanParamShowConsent: Boolean = true
  /**
   * Unlike the other class Int literals in this file, which default to 0, this one defaults to 8.
   */
  private var intClass: Int = 8
  /**
   * The two 31 defaults sit under the set-result and set-result-1 keys and can be overridden
   * independently.
   */
  private var intArg0CallTimesThisCallPlusSetResultFunHashCode: Int = 31
  private var intArg0CallTimesThisCallPlusSetResult1FunHashCode: Int = 31
  /**
   * In index order 0, 1, 3, 4, 6, 7, 9, the defaults spell "MeetingJoinModel(", "experienceId=",
   * ", ", "showConsent=", ", ", "subChannel=", ")". Indices 2, 5 and 8 have no field.
   */
  private var string0StrFunToString: String = "MeetingJoinModel("
  private var string1StrFunToString: String = "experienceId="
  private var string3StrFunToString: String = ", "
  private var string4StrFunToString: String = "showConsent="
  private var string6StrFunToString: String = ", "
  private var string7StrFunToString: String = "subChannel="
  private var string9StrFunToString: String = ")"
  /**
   * A branch Int literal under the set-result-1 hashCode key. Its default is 0, and it has its own
   * State separate from the 31 defaults.
   */
  private var intBranchWhenArg0CallPlusSetResult1FunHashCode: Int = 0
  /**
   * The plain Booleans default to true, and every when-N Boolean defaults to false.
   */
  private var booleanBranchWhenFunEquals: Boolean = true
  private var booleanFunEquals: Boolean = true
  private var booleanBranchWhen1FunEquals: Boolean = false
  private var booleanBranchWhen2FunEquals: Boolean = false
  private var booleanBranchWhen3FunEquals: Boolean = false
  private var booleanBranchWhen4FunEquals: Boolean = false
  /**
   * Each default has a nullable State partner that starts null.
   */
  private var stateStringParamExperienceId: State<String>? = null
  private var stateBooleanParamShowConsent: State<Boolean>? = null
  private var stateIntClass: State<Int>? = null
  private var stateIntArg0CallTimesThisCallPlusSetResultFunHashCode: State<Int>? = null
  private var stateIntArg0CallTimesThisCallPlusSetResult1FunHashCode: State<Int>? = null
  private var stateString0StrFunToString: State<String>? = null
  private var stateString1StrFunToString: State<String>? = null
  private var stateString3StrFunToString: State<String>? = null
  private var stateString4StrFunToString: State<String>? = null
  private var stateString6StrFunToString: State<String>? = null
  private var stateString7StrFunToString: State<String>? = null
  private var stateString9StrFunToString: State<String>? = null
  private var stateIntBranchWhenArg0CallPlusSetResult1FunHashCode: State<Int>? = null
  private var stateBooleanBranchWhenFunEquals: State<Boolean>? = null
  private var stateBooleanFunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen1FunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen2FunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen3FunEquals: State<Boolean>? = null
  private var stateBooleanBranchWhen4FunEquals: State<Boolean>? = null

  /**
   * The experienceId parameter key. Its offset differs from the showConsent key's, and the two
   * keys are otherwise unrelated.
   */
  @LiveLiteralInfo(key = "String\$param-experienceId\$class-MeetingJoinModel", offset = 260)
  fun `String$param_experienceId$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // Off: returns the default field as is.
        stringParamExperienceId
      } else {
        val tmp0 = stateStringParamExperienceId
        if (tmp0 == null) {
          // Fetches and caches the State for MeetingJoinModel's experienceId key.
          val tmp1 =
                  liveLiteral(
                          "String\$param-experienceId\$class-MeetingJoinModel", stringParamExperienceId)
              .also { stateStringParamExperienceId = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The showConsent parameter key. Example: off, it returns true. On, it returns the State's
   * value, which the runtime may have switched to false.
   */
  @LiveLiteralInfo(key = "Boolean\$param-showConsent\$class-MeetingJoinModel", offset = 295)
  fun `Boolean$param_showConsent$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanParamShowConsent
      } else {
        val tmp0 = stateBooleanParamShowConsent
        if (tmp0 == null) {
          // Creates or fetches the showConsent State from true and keeps it in
          // stateBooleanParamShowConsent.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$param-showConsent\$class-MeetingJoinModel", booleanParamShowConsent)
              .also { stateBooleanParamShowConsent = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The class literal key. Example: off, it returns 8. On, it returns 8 until the runtime sets
   * another value for this key.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingJoinModel", offset = -1)
  fun `Int$class_MeetingJoinModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        intClass
      } else {
        val tmp0 = stateIntClass
        if (tmp0 == null) {
          // Stores the State in stateIntClass. Later calls read it without calling liveLiteral
          // again.
          val tmp1 =
                  liveLiteral("Int\$class-MeetingJoinModel", intClass).also { stateIntClass = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The set-result hashCode key for MeetingJoinModel, with default 31.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingJoinModel",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MeetingJoinModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        intArg0CallTimesThisCallPlusSetResultFunHashCode
      } else {
        val tmp0 = stateIntArg0CallTimesThisCallPlusSetResultFunHashCode
        if (tmp0 == null) {
          // Caches the State for the set-result 31.
          val tmp1 =
                  liveLiteral(
                          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MeetingJoinModel",
                          intArg0CallTimesThisCallPlusSetResultFunHashCode)
              .also { stateIntArg0CallTimesThisCallPlusSetResultFunHashCode = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The set-result-1 key, with default 31. Only the -1 suffix sets it apart from the key above.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingJoinModel",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MeetingJoinModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        intArg0CallTimesThisCallPlusSetResult1FunHashCode
      } else {
        val tmp0 = stateIntArg0CallTimesThisCallPlusSetResult1FunHashCode
        if (tmp0 == null) {
          // Caches the set-result-1 State separately from the set-result one.
          val tmp1 =
                  liveLiteral(
                          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingJoinModel",
                          intArg0CallTimesThisCallPlusSetResult1FunHashCode)
              .also { stateIntArg0CallTimesThisCallPlusSetResult1FunHashCode = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 0, whose default is "MeetingJoinModel(".
   */
  @LiveLiteralInfo(
      key = "String\$0\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$0$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string0StrFunToString
      } else {
        val tmp0 = stateString0StrFunToString
        if (tmp0 == null) {
          // Looks up index 0's State and caches it.
          val tmp1 =
                  liveLiteral(
                          "String\$0\$str\$fun-toString\$class-MeetingJoinModel",
                          string0StrFunToString)
              .also { stateString0StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 1, whose default is "experienceId=".
   */
  @LiveLiteralInfo(
      key = "String\$1\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$1$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string1StrFunToString
      } else {
        val tmp0 = stateString1StrFunToString
        if (tmp0 == null) {
          // The first enabled read stores this State.
          val tmp1 =
                  liveLiteral(
                          "String\$1\$str\$fun-toString\$class-MeetingJoinModel",
                          string1StrFunToString)
              .also { stateString1StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 3, with default ", ". It is independent of index 6.
   */
  @LiveLiteralInfo(
      key = "String\$3\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$3$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string3StrFunToString
      } else {
        val tmp0 = stateString3StrFunToString
        if (tmp0 == null) {
          // Caches index 3's State. Index 6 keeps its own.
          val tmp1 =
                  liveLiteral(
                          "String\$3\$str\$fun-toString\$class-MeetingJoinModel",
                          string3StrFunToString)
              .also { stateString3StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 4, whose default is "showConsent=".
   */
  @LiveLiteralInfo(
      key = "String\$4\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$4$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string4StrFunToString
      } else {
        val tmp0 = stateString4StrFunToString
        if (tmp0 == null) {
          // Fetches and stores the State for "showConsent=".
          val tmp1 =
                  liveLiteral(
                          "String\$4\$str\$fun-toString\$class-MeetingJoinModel",
                          string4StrFunToString)
              .also { stateString4StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 6, whose default is ", ".
   */
  @LiveLiteralInfo(
      key = "String\$6\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$6$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string6StrFunToString
      } else {
        val tmp0 = stateString6StrFunToString
        if (tmp0 == null) {
          // Caches index 6's State under its own key.
          val tmp1 =
                  liveLiteral(
                          "String\$6\$str\$fun-toString\$class-MeetingJoinModel",
                          string6StrFunToString)
              .also { stateString6StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 7, whose default is "subChannel=".
   */
  @LiveLiteralInfo(
      key = "String\$7\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$7$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string7StrFunToString
      } else {
        val tmp0 = stateString7StrFunToString
        if (tmp0 == null) {
          // Looks up and caches the State for "subChannel=".
          val tmp1 =
                  liveLiteral(
                          "String\$7\$str\$fun-toString\$class-MeetingJoinModel",
                          string7StrFunToString)
              .also { stateString7StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * String index 9, the closing ")" default.
   */
  @LiveLiteralInfo(
      key = "String\$9\$str\$fun-toString\$class-MeetingJoinModel",
      offset = -2)
  fun `String$9$str$fun_toString$class_MeetingJoinModel`(): String =
      if (!isLiveLiteralsEnabled) {
        string9StrFunToString
      } else {
        val tmp0 = stateString9StrFunToString
        if (tmp0 == null) {
          // Caches the closing piece's State.
          val tmp1 =
                  liveLiteral(
                          "String\$9\$str\$fun-toString\$class-MeetingJoinModel",
                          string9StrFunToString)
              .also { stateString9StrFunToString = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The branch Int key inside set-result-1 of hashCode. Example: off, it returns 0. On, it returns
   * 0 until the runtime changes this key.
   */
  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingJoinModel",
      offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_MeetingJoinModel`():
      Int =
      if (!isLiveLiteralsEnabled) {
        intBranchWhenArg0CallPlusSetResult1FunHashCode
      } else {
        val tmp0 = stateIntBranchWhenArg0CallPlusSetResult1FunHashCode
        if (tmp0 == null) {
          // Creates or fetches this key's State from 0 and caches it.
          val tmp1 =
                  liveLiteral(
                          "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-MeetingJoinModel",
                          intBranchWhenArg0CallPlusSetResult1FunHashCode)
              .also { stateIntBranchWhenArg0CallPlusSetResult1FunHashCode = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The branch-when Boolean key, with default true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhenFunEquals
      } else {
        val tmp0 = stateBooleanBranchWhenFunEquals
        if (tmp0 == null) {
          // Caches the State for the branch-when key.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when\$fun-equals\$class-MeetingJoinModel",
                          booleanBranchWhenFunEquals)
              .also { stateBooleanBranchWhenFunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The fun-equals key, with default true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanFunEquals
      } else {
        val tmp0 = stateBooleanFunEquals
        if (tmp0 == null) {
          // The State is stored inside also before the read on the next line.
          val tmp1 =
                  liveLiteral("Boolean\$fun-equals\$class-MeetingJoinModel", booleanFunEquals).also {
                    stateBooleanFunEquals = it
                  }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-1 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen1FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen1FunEquals
        if (tmp0 == null) {
          // The first enabled read caches this key's State.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-1\$fun-equals\$class-MeetingJoinModel",
                          booleanBranchWhen1FunEquals)
              .also { stateBooleanBranchWhen1FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-2 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-2\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen2FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen2FunEquals
        if (tmp0 == null) {
          // Looks up and stores the when-2 State.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-2\$fun-equals\$class-MeetingJoinModel",
                          booleanBranchWhen2FunEquals)
              .also { stateBooleanBranchWhen2FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-3 key, with default false.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-3\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen3FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen3FunEquals
        if (tmp0 == null) {
          // Caches the when-3 State.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-3\$fun-equals\$class-MeetingJoinModel",
                          booleanBranchWhen3FunEquals)
              .also { stateBooleanBranchWhen3FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The when-4 key, with default false. It is the last getter in this object.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-4\$fun-equals\$class-MeetingJoinModel",
      offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_MeetingJoinModel`(): Boolean =
      if (!isLiveLiteralsEnabled) {
        booleanBranchWhen4FunEquals
      } else {
        val tmp0 = stateBooleanBranchWhen4FunEquals
        if (tmp0 == null) {
          // Caches the when-4 State. Later calls read it directly.
          val tmp1 =
                  liveLiteral(
                          "Boolean\$branch\$when-4\$fun-equals\$class-MeetingJoinModel",
                          booleanBranchWhen4FunEquals)
              .also { stateBooleanBranchWhen4FunEquals = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }
}
/**
 * The smallest object here, with only two literals for MeetingTransferModel: the experienceId
 * parameter and the class Int.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/model/MeetingTransferModel.kt")
object `LiveLiterals$MeetingTransferModelKt` {
  /**
   * Default for MeetingTransferModel's experienceId parameter key.
   */
  private var stringParamExperienceId: String =
      ""
  /**
   * Class Int default of 0.
   */
  private var intClass: Int = 0
  /**
   * Both State fields start null and are filled by their getters on the first enabled read.
   */
  private var stateStringParamExperienceId: State<String>? = null
  private var stateIntClass: State<Int>? = null

  /**
   * The experienceId key for MeetingTransferModel. It follows the same lookup pattern as the other
   * experienceId getters, under its own key.
   */
  @LiveLiteralInfo(
      key = "String\$param-experienceId\$class-MeetingTransferModel",
      offset = 164)
  fun `String$param_experienceId$class_MeetingTransferModel`(): String =
      if (!isLiveLiteralsEnabled) {
        // Off: returns the default field unchanged.
        stringParamExperienceId
      } else {
        val tmp0 = stateStringParamExperienceId
        if (tmp0 == null) {
          // Fetches and caches the State for this experienceId key.
          val tmp1 =
                  liveLiteral(
                          "String\$param-experienceId\$class-MeetingTransferModel",
                          stringParamExperienceId)
              .also { stateStringParamExperienceId = it }
          tmp1.value
        } else {
          tmp0.value
        }
      }

  /**
   * The class Int key for MeetingTransferModel, with default 0.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingTransferModel", offset = -1)
  fun `Int$class_MeetingTransferModel`(): Int =
      if (!isLiveLiteralsEnabled) {
        intClass
      } else {
        val tmp0 = stateIntClass
        if (tmp0 == null) {
          // Stores the State for the class key. Later calls read it through tmp0.
          val tmp1 =
                  liveLiteral("Int\$class-MeetingTransferModel", intClass).also {
                    stateIntClass = it
                  }
          // Returns the State's current value, which is 0 unless the runtime has changed this key.
          tmp1.value
        } else {
          tmp0.value
        }
      }
}
