/*
 * Places fragments into R.id.fragment_container and moves through the back stack, using one tag as
 * both the fragment's tag and its back stack entry name. replace and add first look the tag up: if
 * a fragment already has it, they hand off to popToFragment instead of adding a second copy.
 * getCurrentFragment relies on that shared name to find the fragment behind the top back stack
 * entry.
 */
package com.nornera.app.norbetra.passenger.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nornera.app.norbetra.passenger.R

class FragmentOperator(private val fragmentManager: FragmentManager) {
  enum class TransitionAnimation {
    APPEAR_FROM_LEFT,
    SLIDE_FROM_BOTTOM
  }

  fun replace(
      fragment: Fragment,
      addToStack: Boolean = false,
      clearBackStack: Boolean = false,
      slideAnimation: Boolean = false,
      recreateFragmentEnabled: Boolean = true,
      tag: String = fragment.javaClass.simpleName
  ) {
    val fragmentByTag = fragmentManager.findFragmentByTag(tag)

    if (fragmentByTag != null) {
      // With recreation turned off, an existing tagged fragment makes this call do nothing at all.
      if (recreateFragmentEnabled)
        popToFragment(fragment, fragmentManager, tag)
      return
    }

    if (clearBackStack) {
      // Entries are popped one at a time with the immediate variant, so the stack is empty before
      // the new transaction begins.
      while (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStackImmediate()
      }
    }

    val transaction = fragmentManager.beginTransaction()

    if (slideAnimation) {
      transaction.setCustomAnimations(
          R.anim.appear_from_right,
          R.anim.disappear_to_left,
          R.anim.appear_from_left,
          R.anim.disappear_to_right
      )
    }

    if (addToStack) {
      transaction.replace(R.id.fragment_container, fragment, tag)
      transaction.addToBackStack(tag)
    } else {
      // No tag is passed here, so a later findFragmentByTag call cannot find this fragment by tag.
      transaction.replace(R.id.fragment_container, fragment)
    }

    transaction.commit()
  }

  fun add(
      fragment: Fragment,
      addToStack: Boolean = false,
      clearBackStack: Boolean = false,
      animation: TransitionAnimation? = null,
      tag: String = fragment.javaClass.simpleName
  ) {
    val fragmentByTag = fragmentManager.findFragmentByTag(tag)

    if (fragmentByTag != null) {
      popToFragment(fragment, fragmentManager, tag)
      return
    }

    if (clearBackStack) {
      while (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStackImmediate()
      }
    }

    val transaction = fragmentManager.beginTransaction()
    when(animation) {
      TransitionAnimation.APPEAR_FROM_LEFT -> transaction.setCustomAnimations(
          R.anim.appear_from_right,
          R.anim.disappear_to_left,
          R.anim.appear_from_left,
          R.anim.disappear_to_right
      )
      TransitionAnimation.SLIDE_FROM_BOTTOM -> transaction.setCustomAnimations(
          R.anim.slide_from_bottom,
          0,
          0,
          R.anim.slide_to_bottom
      )
      null -> Unit
    }

    if (addToStack) {
      transaction.add(R.id.fragment_container, fragment, tag)
      transaction.addToBackStack(tag)
    } else {
      transaction.add(R.id.fragment_container, fragment)
    }

    transaction.commit()
  }

  // Hands the new fragment's arguments to the existing instance and pops the back stack to it.
  private fun popToFragment(fragment: Fragment, fragmentManager: FragmentManager, tag: String) {
    val fragmentByTag = fragmentManager.findFragmentByTag(tag)
    if (fragmentByTag != null) {
      fragmentByTag.arguments = fragment.arguments
      // Flag 0 pops every entry above the one named tag and keeps that entry itself.
      fragmentManager.popBackStack(tag, 0)
    }
  }

  fun goBack(): Boolean {
    // Requires at least two entries, so the bottom entry is never popped here.
    return if (fragmentManager.backStackEntryCount > 1) {
      fragmentManager.popBackStackImmediate()
      return true
    } else {
      false
    }
  }

  fun goBackToHome(): Boolean {
    if (fragmentManager.backStackEntryCount <= 1) {
      return false
    }
    // The bottom entry's name is used as the target, so every entry above it is popped and it
    // stays as the top entry.
    val firstEntry = fragmentManager.getBackStackEntryAt(0)
    return fragmentManager.popBackStackImmediate(firstEntry.name, 0)
  }

  fun getCurrentFragment(): Fragment? {
    // Finds the fragment because entry names match tags when added with addToStack; fragments
    // added without a stack entry are never returned.
    return if (fragmentManager.backStackEntryCount == 0) null
    else fragmentManager.findFragmentByTag(
        fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1).name
    )
  }
}
