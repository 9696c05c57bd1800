/*
 * Holds the set of devices shown on the screen as a StateFlow, which updateList grows by one
 * device per call.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FindDeviceManualViewModel : ViewModel() {
    private val _deviceList: MutableStateFlow<Set<BluetoothDeviceModel>> = MutableStateFlow(setOf())
    val deviceList : StateFlow<Set<BluetoothDeviceModel>> = _deviceList

    fun updateList(item: BluetoothDeviceModel){
        // Publish a new set so collectors of the flow are notified
        viewModelScope.launch {
            val deviceSet = _deviceList.value
            // The current set is copied, and the copy is assigned back as the flow's new value.
            // Adding a device that the set already contains gives an equal set, which StateFlow
            // does not emit again.
            deviceSet.toMutableSet().apply {
                add(item)
                _deviceList.value = this
            }
        }
    }
}
